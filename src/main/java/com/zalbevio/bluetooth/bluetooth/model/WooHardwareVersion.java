/*
 * Hardware generations of the WOO sensor. valueForApi is the hw_gen the firmware API is asked with,
 * supportingFirmwareAsZip tells whether the firmware file comes as a Nordic DFU zip (WOO 3.x) or as
 * a raw image, and WOO 1.0 records no QH data, so its jumps can't be visualised.
 */
package com.zalbevio.bluetooth.bluetooth.model;

import woo.model.WooHardwareVersionParser;

public enum WooHardwareVersion {
    WOO_1_0(1.0, 0, false),
    WOO_2_0(2.0, 1, false),
    WOO_2_1(2.1, 2, false),
    WOO_3_0(3.0, 3, true),
    WOO_3_1(3.1, 4, true),
    WOO_4_0_BETA(4.0, 5, false),
    WOO_4_0(4.0, 5, false);

    private final double hardwareVersion;
    private final int valueForApi;
    private final boolean supportingFirmwareAsZip;

    public static final Companion Companion = new Companion();

    WooHardwareVersion(double hardwareVersion, int valueForApi, boolean supportingFirmwareAsZip) {
        this.hardwareVersion = hardwareVersion;
        this.valueForApi = valueForApi;
        this.supportingFirmwareAsZip = supportingFirmwareAsZip;
    }

    public final double getHardwareVersion() {
        return hardwareVersion;
    }

    public final int getValueForApi() {
        return valueForApi;
    }

    public final boolean isSupportingFirmwareAsZip() {
        return supportingFirmwareAsZip;
    }

    public final boolean isAnalyticsVisualizationSupported() {
        return this != WOO_1_0;
    }

    /** The hardware that a firmware version string such as "30.1.24" belongs to; null if unknown. */
    public static WooHardwareVersion fromFirmwareVersion(String firmwareVersion) {
        return WooHardwareVersionParser.parseHardwareVersion(firmwareVersion);
    }

    public static final class Companion {
        public final WooHardwareVersion fromFirmwareVersion(String firmwareVersion) {
            return WooHardwareVersion.fromFirmwareVersion(firmwareVersion);
        }

        public final WooHardwareVersion fromString(String firmwareVersion) {
            return WooHardwareVersion.fromFirmwareVersion(firmwareVersion);
        }
    }
}
