package app.core.shared.ui.nearby

import com.google.android.gms.maps.GoogleMap
import com.zalbevio.woo.feature.nearby.NearbyActivity

/** The end of the camera's move to the riders' bounds, on which nothing further waits. */
class BoundsCameraCallback(private val activity: NearbyActivity) : GoogleMap.CancelableCallback {
    override fun onFinish() {
    }

    override fun onCancel() {
    }
}
