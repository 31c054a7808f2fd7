package com.zalbevio.woo.bluetooth.java.enums;

/**
 * Result of device discovery.
 * - FOUND_DEVICES: Found devices
 * - NO_DEVICES_FOUND: Could not find any devices in range.
 * - BLUETOOTH_DISABLED: Bluetooth is turned OFF on the phone.
 * - LOCATION_DISABLED: Location is turned OFF on the phone.
 * - SCAN_TIMED_OUT: Scan timed out.
 * - SCAN_FAILED: Bluetooth scan failed.
 * - BLUETOOTH_NOT_AVAILABLE: Bluetooth is not available.
 * - UNKNOWN: Unknown result
 */
public enum DeviceDiscoverResult {
    FOUND_DEVICES,
    NO_DEVICES_FOUND,
    BLUETOOTH_DISABLED,
    BLUETOOTH_NOT_AVAILABLE,
    LOCATION_DISABLED,
    SCAN_FAILED,
    UNKNOWN,
    SCAN_TIMED_OUT
}
