/*
 * An observer whose only effect is to log each value at debug level. The companion holds one
 * shared instance typed for DeviceLogStatus, which ProCompleteRideActivity reuses.
 */
package com.zalbevio.woo.feature.proride.complete

import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import timber.log.Timber
internal class LogStatusObserver<T> : androidx.lifecycle.Observer<T> {
    override fun onChanged(t: T) {
        Timber.d("Log status update: $t")
    }

    companion object {
        val logStatusObserver = LogStatusObserver<DeviceLogStatus>()
    }
}
