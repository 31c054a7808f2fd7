/*
 * Starts downloading sessions from the connected device as a suspend function that takes a scope.
 * With no device it logs and returns; otherwise it stores a JumpsObserver on the repository, runs
 * ObserveJumpsSuspend on the main dispatcher, and only then starts the download.
 */
package com.zalbevio.woo.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Registers a jumps observer and starts downloading sessions from the connected device.
 */
class DownloadSessionsCoroutine(
    val repository: DeviceRepository,
    val replace: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (repository.connectedDevice == null) {
            Timber.e("Attempt to start download without a device! Ignoring.")
            return
        }

        repository.jumpsObserver = JumpsObserver(this)
        val observer = repository.jumpsObserver ?: return

        withContext(Dispatchers.Main, ObserveJumpsSuspend(observer, this, scope))

        // connectedDevice is read again here, so if it became null after the check above, this
        // throws.
        repository.jumpsManager.startDownload(scope, repository.connectedDevice ?: throw NullPointerException())
    }
}
