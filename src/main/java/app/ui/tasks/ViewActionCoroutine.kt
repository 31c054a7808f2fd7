package app.ui.tasks

import android.location.Location
import app.feature.spot.SelectSpotCallback
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.FlowCollector

/**
 * Merged suspend lambdas, by [kind]. 7: the spot picker's location and spots; once a location is known and no
 * spot is listed, the spots near it are looked up. 9, 13, 14: a combine's transform over the latest values
 * (7, 3 or 5 of them), whose result goes to the collector.
 */
class ViewActionCoroutine(private val owner: Any?, private val block: Any?, private val kind: Int) : suspend (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(first: Any?, second: Any?) {
        when (kind) {
            7 -> {
                val location = first as Location?
                val spots = second as List<*>
                if (location != null && spots.isEmpty()) {
                    SelectSpotCallback(owner as SelectSpotActivity, 0).invoke(location)
                }
            }
            else -> {
                val values = second as Array<Any?>
                val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    when (val transform = block) {
                        is Function8<*, *, *, *, *, *, *, *, *> -> (transform as Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                            .invoke(values[0], values[1], values[2], values[3], values[4], values[5], values[6], continuation)
                        is Function6<*, *, *, *, *, *, *> -> (transform as Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?>)
                            .invoke(values[0], values[1], values[2], values[3], values[4], continuation)
                        else -> (transform as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(values[0], values[1], values[2], continuation)
                    }
                }
                (first as FlowCollector<Any?>).emit(result)
            }
        }
    }
}
