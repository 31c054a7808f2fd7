package ride

import androidx.lifecycle.lifecycleScope
import com.ncorti.slidetoact.SlideToActView
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideActivity.Companion.stopRide
import kotlinx.coroutines.launch

/** The ride screen's finish slider: sliding it to the end finishes the ride. */
class RideSlideListener(private val activity: RideActivity) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        activity.lifecycleScope.launch { activity.stopRide(false) }
    }
}
