/*
 * Runs the state holder's sync on the IO dispatcher and suspends until it completes.
 */
package app.sensor

import com.zalbevio.woo.feature.mywoo.WooViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun syncSensor(model: WooViewModel) {
    withContext(Dispatchers.IO) {
        model.stateHolder.sync()
    }
}
