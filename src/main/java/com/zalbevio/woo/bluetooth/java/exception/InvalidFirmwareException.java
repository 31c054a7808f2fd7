package com.zalbevio.woo.bluetooth.java.exception;

/**
 * Exception thrown when firmware is invalid
 */
public class InvalidFirmwareException extends Exception {
}
