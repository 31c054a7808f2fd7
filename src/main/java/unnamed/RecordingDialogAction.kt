package unnamed

import com.zalbevio.woo.feature.proride.complete.ProCompleteRideActivity

// kind 0: connect the sensor again, kind 1: stop its recording
class RecordingDialogAction(private val kind: Int, private val activity: ProCompleteRideActivity) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.viewModel.connect()
            1 -> activity.viewModel.stopRecording()
            else -> throw NullPointerException()
        }
    }
}
