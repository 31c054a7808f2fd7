/*
 * Holds one air's measures in public fields. populateFromJump fills them from a Jump, casting the
 * height, airtime, crash and horizontal power readings to float and copying both timestamps and
 * the QH bytes as they come.
 */
package com.zalbevio.woo.bluetooth.java.model;

/**
 * One air of a downloaded session: its measures, taken from the sensor's jump, and its QH data.
 */
public class SdkAir {

    public float height;
    public float airtime;
    public float crashPower;
    public float maxHorPower;
    public long timestamp;
    public long relativeTimeStamp;
    public byte[] qhData;

    /**
     * Overwrites every field from the jump. Until this is called, the fields keep Java's defaults
     * of 0 and null.
     */
    public void populateFromJump(Jump jump) {
        height = (float) jump.getMaxHeight();
        airtime = (float) jump.getAirTime();
        crashPower = (float) jump.getCrashGForce();
        maxHorPower = (float) jump.getMaxHorPower();
        timestamp = jump.getTimestamp();
        relativeTimeStamp = jump.getRelativeTimeStamp();
        qhData = jump.getQhData();
    }

    public float getHeight() {
        return height;
    }

    public float getAirtime() {
        return airtime;
    }

    public float getCrashPower() {
        return crashPower;
    }

    public byte[] getQhData() {
        return qhData;
    }
}
