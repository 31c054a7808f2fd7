/*
 * Runs the singletonModule definitions once, at class load, on a new ModuleBuilder, and publishes
 * that builder under both module and MODULE.
 */
package app.di3;

import app.modules.ModuleBuilder;

public abstract class AppModules {

    public static final ModuleBuilder module;

    static {
        ServiceModuleLambda definitions = ServiceModuleLambda.singletonModule;
        ModuleBuilder moduleBuilder = new ModuleBuilder(false);
        definitions.invoke(moduleBuilder);
        module = moduleBuilder;
    }

    // The name the Koin start reads.
    public static final ModuleBuilder MODULE = module;
}
