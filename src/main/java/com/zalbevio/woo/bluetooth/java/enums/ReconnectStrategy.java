package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Strategy used to reconnect to a device whose connection was lost.
 * - NORMAL
 * - SLOW
 * - AGGRESSIVE
 */
public enum ReconnectStrategy {
    NORMAL,
    SLOW,
    AGGRESSIVE
}
