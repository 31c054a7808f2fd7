package app.ride

import android.view.View
import app.dialogs.DismissListener
import app.model2.BlockingMessage
import app.sheet.BaseSheetItem
import callbacks.ResultListener
import com.google.android.gms.maps.SupportMapFragment
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.RideActivity
import permissiondialog.PermissionDialog
import permissionrequest.PermissionConfirmListener
import permissionrequest.PermissionScope
import permissions.PermissionType

class RidePermissionCallback(private val activity: RideActivity) : ResultListener {
    override fun onItemsUpdated(
        granted: ArrayList<PermissionType>?,
        needed: ArrayList<PermissionType>?,
        ready: Boolean
    ) {
        if (ready) {
            val mapFragment = activity.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment.getMapAsync(activity)
            val perms = activity.resultHandler
            perms.ensurePermission(PermissionType.LOCATION)
            if ((activity.viewModel.beaconState.value?.type?.isGpsOnly() != true)) {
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

    fun handlePermissionRequest(scope: PermissionScope, permissions: ArrayList<PermissionType>) {
        val negativeText = activity.getString(R.string.ride_error_missing_permissions_description_required)
        val positiveText = activity.getString(R.string.general_settings)
        val secondaryText = activity.getString(R.string.general_cancel)

        val handler = scope.task
        val request = scope.chainTask
        val dialog = PermissionDialog(
            handler.activity,
            permissions,
            negativeText,
            positiveText,
            secondaryText,
            handler.dialogTitle,
            handler.dialogMessage
        )
        handler.handled = true
        val previouslyDenied = dialog.permissionsToRequest
        if (previouslyDenied.isEmpty()) {
            request.proceed()
        } else {
            handler.dialog = dialog
            dialog.show()
            if (dialog.binding.container.childCount == 0) {
                dialog.dismiss()
                request.proceed()
            }
            val positiveButton = dialog.binding.positiveBtn
            val secondaryButton: View? = if (dialog.secondaryAction != null) dialog.binding.secondaryBtn else null
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            positiveButton.isClickable = true
            positiveButton.setOnClickListener(
                PermissionConfirmListener(
                    dialog,
                    request,
                    previouslyDenied,
                    handler
                )
            )
            secondaryButton?.let {
                it.isClickable = true
                it.setOnClickListener {
                    dialog.dismiss()
                    request.proceed()
                }
            }
            handler.dialog?.setOnDismissListener(DismissListener(handler))
        }
    }
}
