/*
 * Holds the three integer parts of a bootloader version and joins them into a dotted string; the
 * fields are public and mutable.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class BootloaderVersion {

    public int bootLoaderVersion;
    public int settingsVersion;
    public int appVersion;

    public BootloaderVersion(int bootLoaderVersion, int settingsVersion, int appVersion) {
        this.bootLoaderVersion = bootLoaderVersion;
        this.settingsVersion = settingsVersion;
        this.appVersion = appVersion;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public int getBootLoaderVersion() {
        return bootLoaderVersion;
    }

    public int getSettingsVersion() {
        return settingsVersion;
    }

    /** The version as the error reports show it: bootloader.settings.app. */
    public String getBootloaderVersionString() {
        // Parts 2, 1 and 7 give "2.1.7"; the numbers are not zero padded.
        return bootLoaderVersion + "." + settingsVersion + "." + appVersion;
    }
}
