/*
 * Answers EnvironmentSource.buildType from the static BuildType.current, so every instance returns
 * the same Environment whatever Context it was given.
 */
package app.config;

import android.content.Context;

import app.di.BuildType;
import app.di3.EnvironmentSource;
import app.settings.Environment;

import kotlin.NoWhenBranchMatchedException;

/**
 * Provides the current build environment type.
 *
 * Maps {@link BuildType#current} (Debug, Alpha or Release) to the matching
 * {@link Environment}.
 */
public final class BuildTypeProvider implements EnvironmentSource {
    public final Context appContext;

    public BuildTypeProvider(Context appContext) {
        this.appContext = appContext;
    }

    @Override // app.di3.EnvironmentSource
    public final Environment buildType() {
        BuildType.Companion.getClass();
        // A null BuildType.current throws NullPointerException at the switch, and any constant not
        // listed reaches default and throws NoWhenBranchMatchedException.
        switch (BuildType.current) {
            case Debug:
                return Environment.Debug;
            case Alpha:
                return Environment.Alpha;
            case Release:
                return Environment.Release;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
