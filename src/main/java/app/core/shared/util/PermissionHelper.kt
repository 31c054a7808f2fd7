package app.core.shared.util

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A service a ride needs switched on: the phone's location or its Bluetooth. */
enum class PermissionType {
    LOCATION,
    BLUETOOTH
}

/**
 * Keeps the services a screen needs switched on. A service that is off is asked for (the system's Bluetooth prompt,
 * the location settings); when it stays off, or is switched off while the screen is started, the [Listener] hears
 * of it, and of it being available otherwise.
 */
class PermissionHelper(private val activity: Activity, private val listener: Listener) {

    interface Listener {
        fun onPermissionTypeChanged(type: PermissionType)
        fun onPermissionTypeAvailable(type: PermissionType)
    }

    private val requested = mutableSetOf<PermissionType>()

    /** The types whose prompt is open: asking again before it answers opens no second one. */
    private val pending = mutableSetOf<PermissionType>()

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            val type = if (intent?.action == LocationManager.PROVIDERS_CHANGED_ACTION) PermissionType.LOCATION else PermissionType.BLUETOOTH
            if (type in requested) {
                if (isAvailable(type)) listener.onPermissionTypeAvailable(type) else listener.onPermissionTypeChanged(type)
            }
        }
    }

    /** Follows the services' switches while the screen is started. */
    fun start() {
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                val filter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
                filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED)
                activity.registerReceiver(receiver, filter)
            }

            override fun onStop(owner: LifecycleOwner) {
                activity.unregisterReceiver(receiver)
            }
        })
    }

    fun requestPermission(type: PermissionType) {
        requested.add(type)
        if (isAvailable(type)) {
            listener.onPermissionTypeAvailable(type)
            return
        }
        if (!pending.add(type)) return
        try {
            when (type) {
                PermissionType.LOCATION ->
                    activity.startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION)
                PermissionType.BLUETOOTH ->
                    activity.startActivityForResult(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_BLUETOOTH)
            }
        } catch (e: Exception) {
            // No permission to ask, or nothing answers the request: the service stays off
            pending.remove(type)
            listener.onPermissionTypeChanged(type)
        }
    }

    fun onActivityResult(requestCode: Int, @Suppress("UNUSED_PARAMETER") resultCode: Int) {
        val type = when (requestCode) {
            REQUEST_LOCATION -> PermissionType.LOCATION
            REQUEST_BLUETOOTH -> PermissionType.BLUETOOTH
            else -> return
        }
        pending.remove(type)
        if (isAvailable(type)) listener.onPermissionTypeAvailable(type) else listener.onPermissionTypeChanged(type)
    }

    private fun isAvailable(type: PermissionType): Boolean = when (type) {
        PermissionType.LOCATION -> (activity.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.let {
            it.isProviderEnabled(LocationManager.GPS_PROVIDER) || it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } == true
        PermissionType.BLUETOOTH ->
            (activity.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true
    }

    private companion object {
        const val REQUEST_LOCATION = 7301
        const val REQUEST_BLUETOOTH = 7302
    }
}
