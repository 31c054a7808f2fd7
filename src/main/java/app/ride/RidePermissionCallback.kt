package app.ride

import android.view.View
import app.model2.BlockingMessage
import app.sheet.BaseSheetItem
import callbacks.ResultListener
import com.google.android.gms.maps.SupportMapFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.RideActivity
import permissions.PermissionType

class RidePermissionCallback(private val activity: RideActivity) : ResultListener {
    override fun onItemsUpdated(
        granted: ArrayList<*>?,
        needed: ArrayList<*>?,
        ready: Boolean
    ) {
        if (ready) {
            val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(activity)
            val perms = activity.resultHandler
            perms.ensurePermission(PermissionType.LOCATION)
            if ((activity.viewModel.beaconState.value?.type?.isGpsOnly != true)) {
                perms.ensurePermission(PermissionType.BLUETOOTH)
            }
        } else {
            activity.showBlockingMessage(
                BlockingMessage(
                    R.string.sensor_error_missing_permissions_title,
                    R.string.ride_error_missing_permissions_description_needed,
                    null,
                    BaseSheetItem(
                        R.string.general_ok,
                        activity::finish
                    )
                )
            )
        }
    }

    // The permission library's explain-reason dialog, inlined here by the build, is left out: the app's permission
    // request (permissions.PermissionRequest) asks the system directly and shows no dialog of its own.
}

/** The ride screen's blocking messages, as the permission answer shows them. */
private fun RideActivity.showBlockingMessage(message: BlockingMessage) = app.base.showBlockingMessage(this, message)
