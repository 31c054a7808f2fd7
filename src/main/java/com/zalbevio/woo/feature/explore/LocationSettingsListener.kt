package com.zalbevio.woo.feature.explore

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * The answer to the location settings check: location on loads the map's data; off, the user is asked to turn it on
 * (the answer comes back as request 1006); else the location is missing.
 */
class LocationSettingsListener(private val activity: ExploreActivity) : OnCompleteListener<LocationSettingsResponse> {
    override fun onComplete(task: Task<LocationSettingsResponse>) {
        val error = task.exception
        when {
            task.isSuccessful -> activity.handleLocationStatus(ExploreActivity.LocationState.SUCCESS)
            error is ResolvableApiException -> error.startResolutionForResult(activity, 1006)
            else -> activity.handleLocationStatus(ExploreActivity.LocationState.LOCATION_ERROR)
        }
    }
}
