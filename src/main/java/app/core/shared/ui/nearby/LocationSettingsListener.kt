package app.core.shared.ui.nearby

import app.model2.SnackbarMessage
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.nearby.NearbyActivity

/**
 * The answer to the location settings check: location on loads the user's location; off, the user is asked to turn
 * it on (the answer comes back as request 1006); else the location is missing.
 */
class LocationSettingsListener(private val activity: NearbyActivity) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        val error = task.exception
        when {
            task.isSuccessful -> NearbyActivityPermissions.loadMyLocation(activity, false)
            error is ResolvableApiException -> error.startResolutionForResult(activity, 1006)
            else -> SnackbarMessage(R.string.nearby_error_location_missing).show(activity.binding.root)
        }
    }
}
