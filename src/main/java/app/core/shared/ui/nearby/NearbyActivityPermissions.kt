package app.core.shared.ui.nearby

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalbevio.woo.feature.nearby.NearbyActivity

/**
 * The nearby map's location permission: at the start it is asked for, and with it the location settings are checked;
 * the user's location is only looked up with it; a refusal tells the screen the permission is missing.
 */
object NearbyActivityPermissions {

    private const val REQUEST_LOCATION = 1005
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    private fun granted(activity: NearbyActivity) =
        ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun start(activity: NearbyActivity) {
        if (granted(activity)) activity.requestLocationUpdates()
        else ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION)
    }

    fun loadMyLocation(activity: NearbyActivity, forceReload: Boolean) {
        if (granted(activity)) activity.loadMyLocation(forceReload)
    }

    fun onRequestPermissionsResult(activity: NearbyActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) activity.requestLocationUpdates()
        else activity.showMissingPermission()
    }
}
