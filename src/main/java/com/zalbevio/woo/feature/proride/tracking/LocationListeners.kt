package com.zalbevio.woo.feature.proride.tracking

import android.location.Location
import androidx.lifecycle.Observer
import app.main.core.data.model.RideState
import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

/** Seeds the service with the phone's last known location. */
class LastLocationListener(private val service: LocationUpdatesService) : OnSuccessListener<Location?> {
    override fun onSuccess(location: Location?) {
        LocationUpdatesService.processLocation(service, location)
    }
}

/** Follows the events of the sensor the service keeps connected during the ride. */
class DeviceConnectionListener(private val service: LocationUpdatesService) : Observer<RideState> {
    override fun onChanged(value: RideState) {
        Timber.d("Device event during the pro ride ($service): $value")
    }
}
