package ride

import androidx.lifecycle.lifecycleScope
import app.bluetooth.ConnectedState
import app.base.showBlockingMessage
import app.model2.BlockingMessage
import app.ride.RideActivityLambda
import app.ride.RideToggleCoroutine
import app.sheet.BaseSheetItem
import com.ncorti.slidetoact.SlideToActView
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.RideActivity
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The ride screen's finish slider: sliding it to the end finishes the ride. A ride shorter than 10 m (a standard
 * session aside) asks first whether to stop, and a ride that needs the sensor asks first when the sensor is not
 * connected; the ride's own finish then checks the internet a safety or live leaderboard ride needs.
 */
class RideSlideListener(private val activity: RideActivity) : SlideToActView.OnSlideCompleteListener {

    override fun onSlideComplete(view: SlideToActView) {
        val type = activity.viewModel.beaconState.value?.type
        val standard = type?.isStandardSession == true
        if ((activity.viewModel.distanceText.value ?: 0F) < 10F && !standard) {
            Timber.d("GPS Recording finished too fast!")
            showBlockingMessage(
                activity,
                BlockingMessage(
                    R.string.ride_finish_confirm_too_short_title, R.string.ride_finish_confirm_too_short_description,
                    BaseSheetItem(R.string.general_cancel, RideActivityLambda(activity, 0)),
                    BaseSheetItem(R.string.general_stop, RideActivityLambda(activity, 1)), 4
                )
            )
            return
        }
        if (type != null && !type.isGpsOnly && !standard && activity.viewModel.connectionState.value !is ConnectedState) {
            showBlockingMessage(
                activity,
                BlockingMessage(
                    R.string.ride_connect_your_woo, R.string.ride_finish_confirm_description_disconnected,
                    BaseSheetItem(R.string.general_finish, RideActivityLambda(activity, 2)),
                    BaseSheetItem(R.string.general_resume, RideActivityLambda(activity, 3)), 4
                )
            )
            return
        }
        activity.lifecycleScope.launch(block = RideToggleCoroutine(activity, standard))
    }
}
