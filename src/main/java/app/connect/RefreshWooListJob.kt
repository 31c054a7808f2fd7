package app.connect

import com.zalbevio.woo.feature.mywoo.connect.ConnectWooViewModel
import kotlinx.coroutines.delay

internal suspend fun refreshWooListJob(model: ConnectWooViewModel) {
    delay(2500)
    while (true) {

        // Prune the device list periodically until this job is cancelled
        val list = model.state.value.toMutableList()
        list.removeAll { model.isOutdated(it) }
        model.state.value = list
        delay(2500)
    }
}
