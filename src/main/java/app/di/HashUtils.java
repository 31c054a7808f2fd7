package app.di;

import app.di2.ScopedProvider;

import inject.KoinModule;

/** Helpers the hand-written Hilt code calls. */
public final class HashUtils {
    private HashUtils() {
    }

    /** The scoped provider of the singleton component's binding {@code id} (DoubleCheck.provider). */
    public static KoinModule provider(AppComponent2 component, int id) {
        return ScopedProvider.of(new SwitchingProvider(component, id));
    }
}
