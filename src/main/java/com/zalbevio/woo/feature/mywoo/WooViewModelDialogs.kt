package com.zalbevio.woo.feature.mywoo

import permissions.SingleEventLiveData

/** The dialogs the My WOO screen shows, posted through the view model's dialog events. */
@Suppress("UNCHECKED_CAST")
val WooViewModel.dialogEvents: SingleEventLiveData<Any?> get() = dialogs as SingleEventLiveData<Any?>

/** Closes the download's error dialog: the screen stops showing that it is busy. */
fun WooViewModel.dismissDialog() {
    determiningFirmware.value = false
}

/** Clears the sessions on the sensor that could not be read, after the download's invalid-data dialog. */
fun WooViewModel.clearInvalidSessions() {
    attachedDevice.clearSessions()
    determiningFirmware.value = false
}
