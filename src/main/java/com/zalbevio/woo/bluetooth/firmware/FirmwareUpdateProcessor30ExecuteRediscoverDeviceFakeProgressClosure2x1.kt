package com.zalbevio.woo.bluetooth.firmware

import kotlinx.coroutines.CoroutineScope

import timber.log.Timber

/**
 * Shows a fake progression while the device restarts after the firmware update.
 */
class FirmwareUpdateProcessor30ExecuteRediscoverDeviceFakeProgressClosure2x1(
    private val owner: FirmwareUpdateProcessor30ExecuteRediscoverDeviceClosure2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        Timber.v("Showing reconnect progression")
        owner.processor.showWaitingForRestart()
    }
}
