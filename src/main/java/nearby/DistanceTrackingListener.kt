package nearby

import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity
import io.apptik.widget.MultiSlider

/** Reloads the nearby riders once the user lets go of the distance slider, with the distance it was left at. */
class DistanceTrackingListener(private val activity: NearbyRidersActivity) {

    fun onStartTrackingTouch(slider: MultiSlider) {}

    fun onStopTrackingTouch(slider: MultiSlider) {
        activity.viewModel.refresh()
    }
}
