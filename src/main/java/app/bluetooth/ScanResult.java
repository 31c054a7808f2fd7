/*
 * Empty base type for scan outcomes, extended by ScanResultSuccess and ScanResultError.
 */
package app.bluetooth;

public abstract sealed class ScanResult permits ScanResultSuccess, ScanResultError {}
