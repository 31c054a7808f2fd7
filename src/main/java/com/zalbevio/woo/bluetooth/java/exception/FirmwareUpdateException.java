/*
 * Checked exception that records the FirmwareProgressStatus that was current when a firmware
 * update failed, so callers can tell which stage broke. The three constructors differ only in what
 * they pass to Exception: nothing, a message, or a cause.
 */
package com.zalbevio.woo.bluetooth.java.exception;

import com.zalbevio.woo.bluetooth.java.enums.FirmwareProgressStatus;

public class FirmwareUpdateException extends Exception {
    public final FirmwareProgressStatus firmwareProgressStatus;

    /**
     * No message is passed, so getMessage returns null.
     */
    public FirmwareUpdateException(FirmwareProgressStatus firmwareProgressStatus) {
        this.firmwareProgressStatus = firmwareProgressStatus;
    }

    public FirmwareUpdateException(FirmwareProgressStatus firmwareProgressStatus, String message) {
        super(message);
        this.firmwareProgressStatus = firmwareProgressStatus;
    }

    /**
     * Exception(Throwable) uses the cause's toString as the message when the cause is non-null.
     */
    public FirmwareUpdateException(FirmwareProgressStatus firmwareProgressStatus, Throwable cause) {
        super(cause);
        this.firmwareProgressStatus = firmwareProgressStatus;
    }

    /**
     * Get the firmware progress status when the exception was triggered
     * @return - firmware progress status
     */
    public FirmwareProgressStatus getFirmwareProgressStatus() {
        return firmwareProgressStatus;
    }
}
