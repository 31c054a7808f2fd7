/*
 * Immutable record of a firmware error: code, file name, line number and time stamp. These are the
 * same four values that WooFirmwareException carries alongside hardware and firmware versions.
 */
package com.zalbevio.woo.bluetooth.java.model;

public class FirmwareError {

    public final int lineNumber;
    public final String fileName;
    public final int errorCode;
    public final long timeStamp;

    public FirmwareError(int lineNumber, String fileName, int errorCode, long timeStamp) {
        this.lineNumber = lineNumber;
        this.fileName = fileName;
        this.errorCode = errorCode;
        this.timeStamp = timeStamp;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getFileName() {
        return fileName;
    }

    public int getLineNumber() {
        return lineNumber;
    }

    public long getTimeStamp() {
        return timeStamp;
    }
}
