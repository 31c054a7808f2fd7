/*
 * Checked exception that holds an integer error code. The factories use the predefined codes 117
 * and 73, and the constructor accepts any int without checking it.
 */
package com.zalbevio.woo.bluetooth.java.exception;

public class InvalidSportException extends Exception {
    public static final int INVALID_SPORT_117 = 117;
    public static final int INVALID_SPORT_73 = 73;

    public final int errorCode;

    /**
     * getMessage stays null because no message is passed to Exception.
     */
    public InvalidSportException(int errorCode) {
        this.errorCode = errorCode;
    }

    public static InvalidSportException createInvalidSport117() {
        return new InvalidSportException(InvalidSportException.INVALID_SPORT_117);
    }

    public static InvalidSportException createInvalidSport73() {
        return new InvalidSportException(InvalidSportException.INVALID_SPORT_73);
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
