/*
 * Bundles a DeviceStatus and a DeviceLogStatus, both fixed at construction, with a mutable
 * firmwareMode int.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class DeviceStatusCombined {
    public final DeviceStatus deviceStatus;
    public final DeviceLogStatus deviceLogStatus;
    public int firmwareMode;

    /**
     * firmwareMode stays 0 here. That value equals MODES_KITE_BIG_AIR and RTF_IJ_MODES_SKI in
     * FirmwareModes, so an unset mode cannot be told apart from those modes.
     */
    public DeviceStatusCombined(DeviceStatus deviceStatus, DeviceLogStatus deviceLogStatus) {
        this.deviceStatus = deviceStatus;
        this.deviceLogStatus = deviceLogStatus;
    }

    public DeviceStatusCombined(DeviceStatus deviceStatus, DeviceLogStatus deviceLogStatus, int firmwareMode) {
        this.deviceStatus = deviceStatus;
        this.deviceLogStatus = deviceLogStatus;
        this.firmwareMode = firmwareMode;
    }

    public DeviceLogStatus getDeviceLogStatus() {
        return deviceLogStatus;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public int getFirmwareMode() {
        return firmwareMode;
    }
}
