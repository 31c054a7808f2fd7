package listener

import android.content.Intent
import android.provider.Settings
import com.zalbevio.woo.feature.ride.RideActivity
import permissions.PermissionType

/**
 * Sheet actions; [kind] 17: after the ride screen told that a service is off, opens the phone's settings of
 * that service ([payload], a PermissionType).
 */
class ClickListener(private val kind: Int, private val owner: Any, private val payload: Any?) : () -> Unit {

    override fun invoke() {
        when (kind) {
            17 -> {
                val activity = owner as RideActivity
                val action = when (payload as PermissionType) {
                    PermissionType.BLUETOOTH -> Settings.ACTION_BLUETOOTH_SETTINGS
                    PermissionType.LOCATION -> Settings.ACTION_LOCATION_SOURCE_SETTINGS
                }
                activity.startActivity(Intent(action))
            }
        }
    }
}
