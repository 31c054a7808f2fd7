package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Result of a device connect call
 * - SUCCESS
 * - FAILED
 */
public enum DeviceConnectResult {
    SUCCESS,
    FAILED
}
