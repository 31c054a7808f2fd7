package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.zalbevio.woo.feature.ride.RideActivity

/** Hears the phone's location providers change; [kind] 5: the ride screen shows the GPS status again. */
class ProviderReceiver(private val owner: Any, private val kind: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        when (kind) {
            5 -> (owner as RideActivity).updateGpsStatus()
        }
    }
}
