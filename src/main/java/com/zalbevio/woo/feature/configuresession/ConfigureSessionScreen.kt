package com.zalbevio.woo.feature.configuresession

import android.content.Intent
import app.sheet.SheetItem
import com.zalbevio.woo.feature.component.ToolbarView
import com.zalbevio.woo.feature.ride.RideActivity
import com.zalbevio.woo.feature.ride.RideForegroundService
import permissions.PermissionManager

/** Puts [item] among the toolbar's actions. */
internal fun ToolbarView.addMenuItem(item: SheetItem?) = addAction(item)

/** Starts asking for the location and Bluetooth services the session needs. */
internal fun PermissionManager.register() = requestAll()

/** Takes the answer of a settings screen the manager opened; false when the request was not its. */
internal fun PermissionManager.handleResult(requestCode: Int, resultCode: Int) = onActivityResult(requestCode, resultCode)

/** The ride started: its service records it and its screen shows it. */
internal fun ConfigureSessionActivity.openRide() {
    startService(Intent(this, RideForegroundService::class.java))
    startActivity(Intent(this, RideActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finish()
}

/** A message button under the names this screen gives its parts. */
internal fun BaseSheetItem(titleId: Int, onClick: Function0<*>): app.sheet.BaseSheetItem = app.sheet.BaseSheetItem(titleId, onClick)
