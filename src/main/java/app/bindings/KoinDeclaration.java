/*
 * Runs as the block Koin is started with: invoke casts its argument to the KoinApplication,
 * configures it by kind and returns Unit. The meaning of f and s depends on the kind, and modules
 * load in the order they are added.
 */
package app.bindings;

import android.app.Application;

import app.di3.AppModules;
import app.di3.ServiceModuleLambda;
import app.modules.ModuleBuilder;

import content.NetworkModules;

import features.FeatureModules;

import http.Settings;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.koin.android.logger.AndroidLogger;
import org.koin.core.KoinApplication;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;

import platform.ContextModule;

import setup.AppModuleLambda;

/**
 * The declaration the application starts Koin with (SwitchLambda's kinds 17 and 19, whose class also merges
 * library internals and stays out of the build): kind 17 declares the Android logger and context, the app's
 * modules and the service module; kind 19 runs its inner declaration, then adds the shared layer's module built
 * from its settings, the network module and the features' module.
 */
public final class KoinDeclaration extends Lambda implements Function1 {
    public final int kind;
    /**
     * The Application for kind 17; for other kinds, the inner declaration to run first.
     */
    public final Object f;
    /**
     * The prepared app ModuleBuilder for kind 17; the Settings for other kinds.
     */
    public final Object s;

    public KoinDeclaration(int kind, Object f, Object s) {
        super(1);
        this.kind = kind;
        this.f = f;
        this.s = s;
    }

    @Override
    public final Object invoke(Object obj) {
        configure((KoinApplication) obj);
        return Unit.INSTANCE;
    }

    public final void configure(KoinApplication koinBuilder) {
        int kind = this.kind;
        Object s = this.s;
        Object f = this.f;
        // Every kind other than 17 takes the default branch.
        switch (kind) {
            case 17: {
                Level level = Level.INFO;
                AndroidLogger levelLogger = new AndroidLogger(level);
                org.koin.core.Koin koin = koinBuilder.getKoin();
                // The Android logger is installed before the level check, so the context message
                // is logged through it at INFO.
                koinBuilder.logger(levelLogger);
                Application application = (Application) f;
                if (koin.getLogger().isAt(level)) {
                    Logger logger = koin.getLogger();
                    if (logger.isAt(level)) {
                        logger.log(level, "[init] declare Android Context");
                    }
                }
                ContextModule module = new ContextModule(application, 0);
                ModuleBuilder declaration = new ModuleBuilder(false);
                module.invoke(declaration);
                // The context module goes straight into the Koin instance, ahead of the modules
                // added below.
                koin.loadModules(java.util.Collections.singletonList(declaration.module), true, false);
                koinBuilder.modules(AppModules.MODULE.module);
                koinBuilder.modules(((ModuleBuilder) s).module);
                ServiceModuleLambda serviceModule = ServiceModuleLambda.SERVICE_MODULE;
                ModuleBuilder builder = new ModuleBuilder(false);
                serviceModule.invoke(builder);
                // The service module is built anew on each call from its shared lambda.
                koinBuilder.modules(builder.module);
                return;
            }
            default: {
                ((Function1) f).invoke(koinBuilder);
                AppModuleLambda declaration = new AppModuleLambda((Settings) s, 8);
                ModuleBuilder builder = new ModuleBuilder(false);
                declaration.invoke(builder);
                koinBuilder.modules(builder.module);
                koinBuilder.modules(NetworkModules.MODULE.module);
                koinBuilder.modules(FeatureModules.MODULE.module);
                return;
            }
        }
    }
}
