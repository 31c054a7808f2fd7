/*
 * Immutable snapshot of a firmware update: a progress value, a progress status, and optional title
 * and description messages.
 */
package com.zalbevio.woo.bluetooth.firmware

import app.model2.StringMessage

data class FirmwareUpdateStatus(
    val progress: Int = 0,
    val status: FirmwareProgressStatus = FirmwareProgressStatus.NONE,
    val title: StringMessage? = null,
    val description: StringMessage? = null
)
