/*
 * Feeds every status event from the download manager into a ConnectAndCollectData collector that
 * shares this object's session and holders.
 */
package app.bluetooth.link

import app.bluetooth.GattSession
import app.ref.Holder
import app.ref.StateHolder

class CollectStatusLambda(private val owner: SensorDownloadManager,
                          private val request: GattSession,
                          private val resultHolder: StateHolder<Any?>,
                          private val statusHolder: Holder<Any?>
) {

    /**
     * Suspends until the status flow completes or the enclosing coroutine is cancelled.
     */
    suspend operator fun invoke() {
        owner.deviceEvents.statusFlow.collect(
            ConnectAndCollectData(
                owner,
                request,
                resultHolder,
                statusHolder,
            )
        )
    }

}
