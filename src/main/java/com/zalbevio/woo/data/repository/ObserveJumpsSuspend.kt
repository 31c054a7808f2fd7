/*
 * Suspending block that registers the given observer on the jumps manager's download LiveData with
 * observeForever; it stays registered until cancelDownload removes it.
 */
package com.zalbevio.woo.data.repository

import androidx.lifecycle.Observer
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import kotlinx.coroutines.CoroutineScope

class ObserveJumpsSuspend(private val observer: Observer<DownloadJumps>,
                          private val session: DownloadSessionsCoroutine,
                          private val scope: CoroutineScope) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        session.repository.jumpsManager.getDownloadJumps().observeForever(observer)
    }
}
