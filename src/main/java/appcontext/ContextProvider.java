package appcontext;

import android.content.Context;

import app.config.KoinScopeProvider;

import kotlin.jvm.JvmClassMappingKt;

/** Hands the application context to the components' factories: the one the started Koin declares (androidContext). */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Context provideContext(KoinScopeProvider module) {
        return (Context) module.a().get(JvmClassMappingKt.getKotlinClass(Context.class), null, null);
    }
}
