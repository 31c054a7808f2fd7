/*
 * Supplies, by selector, either a StateFlow over one of the ride service's use-case flows or the
 * system NotificationManager. Selector 0 gives the beacon flow, 1 gives the notification manager,
 * and any other value gives the ride flow.
 */
package app.ride

import android.app.NotificationManager
import android.content.Context
import androidx.lifecycle.lifecycleScope
import com.zalbevio.woo.feature.ride.RideForegroundService
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ForegroundServiceProvider(
    private val service: RideForegroundService,
    private val javaClass: Int
) : Function0<Any> {

    fun createUseCase(): StateFlow<Any?> {
        val started = SharingStarted.Eagerly
        return when (javaClass) {
            // Eager sharing starts collecting at once in the service's lifecycle scope with null
            // as the initial value. Each call creates a new collector.
            0 -> service.checkBeaconUseCase.flow.stateIn(service.lifecycleScope, started, null)
            else -> service.checkRideUseCase.flow.stateIn(service.lifecycleScope, started, null)
        }
    }

    override fun invoke(): Any {
        return when (javaClass) {
            0 -> createUseCase()
            1 -> service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            else -> createUseCase()
        }
    }
}
