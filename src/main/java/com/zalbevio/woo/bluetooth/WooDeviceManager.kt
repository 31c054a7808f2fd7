package com.zalbevio.woo.bluetooth

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.bluetooth.DeviceManager
import java.util.WeakHashMap

/** The sensor's connection under the name the ride service gives it. */
typealias WooDeviceManager = DeviceManager

private val serviceObservers = WeakHashMap<DeviceManager, LifecycleObserver>()

/** Follows the ride service: once the service ends, the sensor it connected is let go. */
val DeviceManager.serviceObserver: LifecycleObserver
    get() = synchronized(serviceObservers) {
        serviceObservers.getOrPut(this) {
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    disconnect()
                }
            }
        }
    }
