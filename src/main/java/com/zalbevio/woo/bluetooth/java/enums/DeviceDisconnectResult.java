package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Result of Device disconnect call.
 * - SUCCESS
 * - FAILED
 */
public enum DeviceDisconnectResult {
    SUCCESS,
    FAILED
}
