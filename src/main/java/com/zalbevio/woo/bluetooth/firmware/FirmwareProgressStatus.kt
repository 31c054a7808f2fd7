/*
 * Lists the stages a firmware update can report, declared from NONE through FINISHED and FAILED.
 */
package com.zalbevio.woo.bluetooth.firmware

enum class FirmwareProgressStatus {
    NONE,
    DOWNLOADING_FIRMWARE,
    CLEARING_DEVICE,
    PREPARE_UPDATE,
    UPDATING_BOOTLOADER,
    UPDATING_FIRMWARE,
    WAITING_FOR_RESTART,
    FINISHED,
    FAILED
}
