package appcontext;

import app.config.KoinScopeProvider;

import kotlin.jvm.JvmClassMappingKt;

import kotlinx.serialization.json.Json;

/**
 * The Json that the singleton component's stores encode with: the one the started Koin holds (the shared layer's
 * module declares it), handed over by the Koin module of the component.
 */
public final class ContextProvider {
    private ContextProvider() {
    }

    public static Json provideContext(KoinScopeProvider module) {
        return (Json) module.a().get(JvmClassMappingKt.getKotlinClass(Json.class), null, null);
    }
}
