/*
 * Three public flags that describe the device log: whether sessions are stored, whether a
 * recording is ongoing, and whether jumps are being erased.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class DeviceLogStatus {
    public boolean hasSessions;
    public boolean recordingSession;
    public boolean erasingJumps;

    public DeviceLogStatus(boolean hasSessions, boolean recordingSession, boolean erasingJumps) {
        this.hasSessions = hasSessions;
        this.recordingSession = recordingSession;
        this.erasingJumps = erasingJumps;
    }

    /**
     * Leaves all three flags false, which is Java's default for boolean fields.
     */
    public DeviceLogStatus() {
    }

    public boolean isErasingJumps() {
        return erasingJumps;
    }

    public boolean isHasSessions() {
        return hasSessions;
    }

    public boolean isRecordingSession() {
        return recordingSession;
    }
}
