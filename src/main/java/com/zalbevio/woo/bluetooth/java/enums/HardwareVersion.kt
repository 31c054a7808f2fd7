/*
 * Known hardware revisions, each with a numeric version, an API value, and whether its firmware
 * comes as a zip.
 */
package com.zalbevio.woo.bluetooth.java.enums

enum class HardwareVersion (
    val hardwareVersion: Double,
    val valueForApi: Int,
    val supportsFirmwareAsZip: Boolean
) {
    UNKNOWN(0.0, 0, false),
    WOO_1_0(1.0, 0, false),
    WOO_2_0(2.0, 1, false),
    WOO_2_1(2.1, 2, false),
    WOO_3_0(3.0, 3, true),
    WOO_3_1(3.1, 4, true),
    WOO_4_0(4.0, 5, true);

    /**
     * Only WOO_1_0 returns false, so UNKNOWN reports that it supports updates.
     */
    fun supportsFirmwareUpdates() : Boolean = when (this) {
        WOO_1_0 -> false
        else -> true
    }
}
