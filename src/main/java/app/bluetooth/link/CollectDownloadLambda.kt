/*
 * Waits for download-complete events from the sensor download manager. Each event goes to one
 * JumpsFileCollector, which saves the downloaded memory file and puts the result into the given
 * holder.
 */
package app.bluetooth.link

import woo.model.DeviceInfo
import app.ref.Holder
import app.ref.StateHolder

class CollectDownloadLambda(private val downloader: SensorDownloadManager,
                            private val userId: String,
                            private val wooId: String,
                            private val firmwareVersion: DeviceInfo,
                            private val resultHolder: StateHolder<Any?>,
                            private val startTime: Holder<Long>) {

    /**
     * Suspends while the flow keeps emitting, and the same collector instance handles every event.
     */
    suspend operator fun invoke() {
        downloader.deviceEvents.downloadCompleteFlow.collect(
            JumpsFileCollector(
                downloader,
                userId,
                wooId,
                firmwareVersion,
                resultHolder,
                startTime,
            ),
        )
    }

}
