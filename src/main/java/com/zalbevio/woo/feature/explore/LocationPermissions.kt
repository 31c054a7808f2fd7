package com.zalbevio.woo.feature.explore

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * The explore map's location permission: with it the location settings are checked, without it it is asked for
 * (unless silent); a refusal tells the screen the permission is missing.
 */
object LocationPermissions {

    private const val REQUEST_LOCATION = 1005
    private val PERMISSIONS = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)

    /** Nothing is asked before the map is ready (onMapReady asks). */
    fun init(activity: ExploreActivity) {
    }

    fun requestLocation(activity: ExploreActivity, silent: Boolean) {
        when {
            ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ->
                activity.requestLocationSettings()
            silent -> activity.onLocationPermissionMissing()
            else -> ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_LOCATION)
        }
    }

    fun onPermissionsResult(activity: ExploreActivity, requestCode: Int, grantResults: IntArray) {
        if (requestCode != REQUEST_LOCATION) return
        if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) activity.requestLocationSettings()
        else activity.onLocationPermissionMissing()
    }
}
