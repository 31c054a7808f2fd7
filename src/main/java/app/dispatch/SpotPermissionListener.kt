package app.dispatch

import app.feature.spot.SelectSpotCallback
import app.model2.SpotMessage
import app.model2.TextResource
import callbacks.ResultListener
import location.StandInLocation as LocationServices
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity
import com.zalbevio.woo.feature.selectspot.SelectSpotViewModel

/**
 * The spot picker's location permission answer (kind 5): once granted, the last known location goes to the picker's
 * location callback, which loads the spots near it; refused, the screen says so and shows the spots it has. (The
 * permission case of the merged holder app.dispatch.DispatchListener, which stays out of the build with the library
 * code merged into it.)
 */
class SpotPermissionListener(private val activity: SelectSpotActivity, @Suppress("UNUSED_PARAMETER") kind: Int) : ResultListener {

    override fun onItemsUpdated(granted: ArrayList<*>?, denied: ArrayList<*>?, allGranted: Boolean) {
        if (allGranted) {
            val callback = SelectSpotCallback(activity, 0)
            LocationServices.getFusedLocationProviderClient(activity).lastLocation
                .addOnSuccessListener { location -> callback.invoke(location) }
        } else {
            val model = activity.viewModel as SelectSpotViewModel
            model.postMessage(SpotMessage(TextResource(R.string.select_spot_error_permissions_denied)))
            model.spotsState.value = model.spotsState.value
        }
    }
}
