package app.core.shared.ui.proride

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.zalbevio.woo.feature.proride.ProRideActivity

/**
 * The runtime permissions of a pro ride: the precise location and, from Android 12, the sensor's Bluetooth. Once all
 * are granted the ride's map and location updates start; a refusal brings the screen's missing-permissions dialog,
 * and a refusal for good the dialog that opens the app's settings.
 */
object PermissionUtils {

    private const val REQUEST_CODE = 7300

    private fun permissions(): Array<String> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
    } else {
        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    fun requestPermissions(activity: ProRideActivity) {
        val missing = permissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            activity.initMap()
        } else {
            ActivityCompat.requestPermissions(activity, missing.toTypedArray(), REQUEST_CODE)
        }
    }

    fun onRequestPermissionsResult(activity: ProRideActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_CODE) return
        val refused = permissions().filter {
            ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
        }
        when {
            grantResults.isNotEmpty() && refused.isEmpty() -> activity.initMap()
            refused.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                activity.showMissingPermissionsDialog()
            else -> activity.showPermissionSettingsDialog()
        }
    }
}
