/*
 * Version texts of the sensor's bootloader and network core as last stored, "major.minor.patch",
 * or null when no version is stored yet.
 */
package app.repository;

import woo.model.FirmwareInfo;
import woo.model.NetCoreVersion;

public final class VersionNames {

    private VersionNames() {
    }

    public static String of(FirmwareInfo version) {
        return version == null ? null : version.major + "." + version.minor + "." + version.patch;
    }

    public static String of(NetCoreVersion version) {
        return version == null ? null : version.major + "." + version.minor + "." + version.patch;
    }
}
