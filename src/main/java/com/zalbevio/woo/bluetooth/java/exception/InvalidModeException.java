/*
 * Checked exception that holds an integer error code. The two factory methods build it with the
 * predefined codes 117 and 73, while the public constructor accepts any int.
 */
package com.zalbevio.woo.bluetooth.java.exception;

public class InvalidModeException extends Exception {
    public static final int INVALID_MODE_117 = 117;
    public static final int INVALID_MODE_73 = 73;

    public final int errorCode;

    /**
     * No message is passed to Exception, so getMessage returns null; read errorCode instead.
     */
    public InvalidModeException(int errorCode) {
        this.errorCode = errorCode;
    }

    public static InvalidModeException createInvalidMode117() {
        return new InvalidModeException(InvalidModeException.INVALID_MODE_117);
    }

    public static InvalidModeException createInvalidMode73() {
        return new InvalidModeException(InvalidModeException.INVALID_MODE_73);
    }

    /**
     * Get the error code
     *
     * @return - error code
     */
    public int getErrorCode() {
        return this.errorCode;
    }
}
