/*
 * Tells which backend environment (Debug, Alpha or Release) the app talks to.
 */
package app.di3;

import app.settings.Environment;

public interface EnvironmentSource {
    Environment buildType();
}
