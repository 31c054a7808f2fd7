/*
 * Builds, when the class loads, a Koin Module configured by AppConstants.jsonSetup and a
 * SyncPreferencesBlock, both exposed as static finals.
 */
package app.config;

import app.setup.AppConstants;

import app.uri.SyncPreferencesBlock;

import org.koin.core.module.Module;

public abstract class JsonDefaults {
    public static final Module jsonConfig;

    public static final SyncPreferencesBlock json;

    static {
        Module builder = new Module(false);
        AppConstants.jsonSetup.invoke(builder);
        jsonConfig = builder;
        json = new SyncPreferencesBlock();
    }
}
