/*
 * Snapshot of a device's model byte, charger state byte, battery voltage and raw error bytes; all
 * fields are public and mutable.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class DeviceStatus {
    public byte model;
    public byte chargerState;
    public float batteryVolts;
    public byte error[];

    public byte getModel() {
        return this.model;
    }
    
    public float getBatteryVolts() {
        return this.batteryVolts;
    }
    
    public byte getChargerState() {
        return this.chargerState;
    }

    /**
     * Returns the stored array itself, so any change the caller makes shows up in this object.
     */
    public byte[] getError() {
        return error;
    }

    public DeviceStatus(byte model, byte chargerState, float batteryVolts, byte[] error) {
        this.model = model;
        this.chargerState = chargerState;
        this.batteryVolts = batteryVolts;
        this.error = error;
    }

    /**
     * Leaves the numeric fields at zero and error null.
     */
    public DeviceStatus() {
    }
}
