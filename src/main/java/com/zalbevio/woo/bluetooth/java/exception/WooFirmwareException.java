/*
 * Checked exception for a firmware error that holds the hardware and firmware versions together
 * with the line number, file name, code and time stamp that FirmwareError also carries. No message
 * reaches Exception; instead, getMessage builds a report from the fields on each call.
 */
package com.zalbevio.woo.bluetooth.java.exception;

import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion;

public class WooFirmwareException extends Exception {
    public final HardwareVersion hardwareVersion;
    public final String firmwareVersion;
    public final int lineNumber;
    public final String fileName;
    public final int errorCode;
    public final long timeStamp;

    public WooFirmwareException(HardwareVersion hardwareVersion,
                                String firmwareVersion,
                                int lineNumber,
                                String fileName,
                                int errorCode,
                                long timeStamp) {
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.lineNumber = lineNumber;
        this.fileName = fileName;
        this.errorCode = errorCode;
        this.timeStamp = timeStamp;
    }

    @Override
    public String getMessage() {
        StringBuilder sb = new StringBuilder();
        sb.append("Hardware version: ").append(hardwareVersion.getHardwareVersion()).append("\n");
        sb.append("Firmware version: ").append(firmwareVersion).append("\n");
        sb.append("Line number: ").append(lineNumber).append("\n");
        sb.append("File name: ").append(fileName).append("\n");
        sb.append("Error code: ").append(errorCode).append("\n");
        sb.append("Time stamp: ").append(timeStamp);
        return sb.toString();
    }
}
