package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Device bluetooth connection status
 * - DISCONNECTED: Not connected to Woo
 * - CONNECTING: Connection process is ongoing
 * - CONNECTED: Woo connection established
 * - RECONNECTING: Trying to reconnect after a connection was lost
 */
public enum DevicePeripheralConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    RECONNECTING
}
