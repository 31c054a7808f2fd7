/*
 * Stages of a firmware update, ending in FINISHED or FAILED; FirmwareUpdateException carries one
 * of them.
 */
package com.zalbevio.woo.bluetooth.java.enums;

public enum FirmwareProgressStatus {
    NONE,
    CLEARING_DEVICE,
    PREPARE_UPDATE,
    UPDATING_BOOTLOADER,
    UPDATING_FIRMWARE,
    WAITING_FOR_RESTART,
    FINISHED,
    FAILED
}
