package com.zalbevio.woo.feature.proride.complete

import com.zalbevio.woo.bluetooth.java.model.DeviceLogStatus
import j1.a.a

internal class LogStatusObserver<T> : androidx.lifecycle.Observer<T> {
    override fun onChanged(t: T) {
        a.c.a("Log status update: $t")
    }

    companion object {
        val logStatusObserver = LogStatusObserver<DeviceLogStatus>()
    }
}
