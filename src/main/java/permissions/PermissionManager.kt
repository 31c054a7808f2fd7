/*
 * Tracks whether location settings and Bluetooth are usable for an activity or fragment, and asks
 * the system to enable them. ensurePermission answers from the cached states map and, when access
 * is missing, starts requests in the activity's lifecycleScope. The outcomes of the system dialogs
 * come back through onActivityResult, which the host has to call with its request codes. Every
 * outcome goes through setState, which updates the map and tells the listener only when its third
 * argument is false.
 */
package permissions

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import bluetooth.BluetoothUtils
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import location.StandInLocation as LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import timber.log.Timber
import java.util.ArrayList

/**
 * Request codes that onActivityResult matches to tell its own results from the host's.
 */
private const val REQUEST_LOCATION_SETTINGS = 1010
private const val REQUEST_BLUETOOTH = 1011

class PermissionManager(
    private val activity: FragmentActivity,
    private val listener: PermissionCallback,
    private val fragment: Fragment? = null
) {

    /** The manager of a fragment's permissions, asking through its activity. */
    constructor(fragment: Fragment, listener: PermissionCallback) : this(fragment.requireActivity(), listener, fragment)

    /**
     * Holds the forLocationOnly value in effect when the location dialog was opened, so
     * onActivityResult later applies the same notify rule.
     */
    private var shouldRequestLocation: Boolean = true
    /**
     * Null means not yet checked; only true counts as access, so null and false both lead to a
     * request.
     */
    private val states = mutableMapOf<PermissionType, Boolean?>(
        PermissionType.LOCATION to null,
        PermissionType.BLUETOOTH to null
    )

    /**
     * Returns the cached answer at once; any request it starts finishes later and reports through
     * setState. For BLUETOOTH, it needs both Bluetooth and location: with Bluetooth on and
     * location still null it returns false and requests only location.
     */
    fun ensurePermission(type: PermissionType): Boolean {
        var hasPermission = states[type] == true

        if (type == PermissionType.BLUETOOTH) {
            // Refreshes Bluetooth from the adapter without notifying the listener, since the
            // default third argument is true.
            setState(PermissionType.BLUETOOTH, BluetoothUtils.isBluetoothEnabled())
            hasPermission = states[PermissionType.BLUETOOTH] == true && states[PermissionType.LOCATION] == true
        }

        if (!hasPermission) {
            activity.lifecycleScope.launch {
                when (type) {
                    // forLocationOnly defaults to true, so requestLocation passes false to
                    // setState and the listener hears the result.
                    PermissionType.LOCATION -> {
                        requestLocation(true)
                    }

                    PermissionType.BLUETOOTH -> {
                        if (states[PermissionType.BLUETOOTH] != true) {
                            // With a fragment, the result is delivered to the fragment rather than
                            // the activity.
                            if (fragment == null) {
                                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                }
                                activity.startActivityForResult(intent, REQUEST_BLUETOOTH)
                            } else {
                                val intent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE).apply {
                                    addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                                }
                                fragment.startActivityForResult(intent, REQUEST_BLUETOOTH)
                            }
                        }
                        // startActivityForResult does not suspend, so the Bluetooth dialog and
                        // this location check can both start; passing false keeps the location
                        // outcome from reaching the listener.
                        if (states[PermissionType.LOCATION] != true) {
                            requestLocation(true, false)
                        }
                    }
                }
            }
        }

        return hasPermission
    }

    fun onActivityResult(
        requestCode: Int,
        resultCode: Int
    ): Boolean {
        when (requestCode) {
            // Negating shouldRequestLocation gives the same rule as requestLocation: a dialog
            // opened for location only notifies the listener.
            REQUEST_LOCATION_SETTINGS -> setState(PermissionType.LOCATION, resultCode == Activity.RESULT_OK, !shouldRequestLocation)
            // Bluetooth results always notify the listener.
            REQUEST_BLUETOOTH -> setState(PermissionType.BLUETOOTH, resultCode == Activity.RESULT_OK, false)
            else -> return false
        }
        return true
    }

    /**
     * Fills both states without notifying the listener or showing a dialog. The Bluetooth state is
     * set at once, while the location check finishes later in the coroutine.
     */
    fun requestAll() {
        activity.lifecycleScope.launch {
            requestLocation(false, false)
        }
        setState(PermissionType.BLUETOOTH, BluetoothUtils.isBluetoothEnabled())

    }

    /**
     * Success marks location usable. RESOLUTION_REQUIRED marks it unusable and, when showMessage
     * is true, opens the system dialog; any other ApiException marks it unusable; other exceptions
     * leave the state unchanged.
     */
    suspend fun requestLocation(
        showMessage: Boolean,
        forLocationOnly: Boolean = true
    ) {
        val request = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)

        val locationRequests = ArrayList<LocationRequest>()
        locationRequests.add(request)

        val builder = LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests)
        try {
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .await()
                .let {
                    // Logs whether GPS or network location is present and usable, using safe calls
                    // because the states may be null.
                    Timber.e("SUCCESS Location: " + it?.locationSettingsStates?.let { it.isGpsPresent || it.isNetworkLocationPresent } + " / " + it?.locationSettingsStates?.let { it.isGpsUsable || it.isNetworkLocationUsable })
                    setState(PermissionType.LOCATION, true, !forLocationOnly)
                }

        } catch (exception: Exception) {
            if (exception is ApiException) {
                if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                    (exception as? ResolvableApiException)?.apply {
                        setState(PermissionType.LOCATION, false, !forLocationOnly)
                        if (showMessage) {
                            shouldRequestLocation = forLocationOnly
                            if (fragment == null) {
                                activity.startIntentSenderForResult(
                                    resolution.intentSender,
                                    REQUEST_LOCATION_SETTINGS,
                                    null,
                                    0,
                                    0,
                                    0,
                                    null
                                )
                            } else {
                                // A fragment that is no longer visible opens no dialog; the state
                                // stays false.
                                if (fragment.isVisible) {
                                    fragment.startIntentSenderForResult(
                                        resolution.intentSender,
                                        REQUEST_LOCATION_SETTINGS,
                                        null,
                                        0,
                                        0,
                                        0,
                                        null
                                    )
                                } else {
                                    Timber.d("Fragment not visible anymore, not requesting location.")
                                }
                            }
                        }
                    } ?: setState(PermissionType.LOCATION, false, !forLocationOnly)
                } else {
                    setState(PermissionType.LOCATION, false, !forLocationOnly)
                }
            }
        }
    }

    // The listener is only notified when forLocationOnly is false.
    fun setState(type: PermissionType, hasAccess: Boolean, forLocationOnly: Boolean = true) {
        // The map is written before the listener runs, so a listener that checks the state sees
        // the new value.
        states[type] = hasAccess
        if (!forLocationOnly) {
            if (hasAccess) {
                listener.onGranted(type)
            } else {
                listener.onDenied(type)
            }
        }
    }

}
