/*
 * Sets the location updates service's repository fields by hand from the pro ride component, which
 * is looked up through the service itself.
 */
package com.zalbevio.woo.feature.proride.tracking

import app.di.AppComponent2
import app.di.ProRideComponent
import app.repository.FilterPreferences
import app.repository.LiveJumpRepository
import com.zalbevio.woo.data.repository.LiveLocationRepository
import com.zalbevio.woo.data.repository.TrackingPointRepository
import ride.RideTrack

/** Sets the location service's repositories from the app component, as the service asks in onCreate. */
object LocationUpdatesInjector {
    /**
     * Callable as a plain static method from Java.
     */
    @JvmStatic
    fun inject(service: LocationUpdatesService) {
        val component = ProRideComponent.component(service)
        service.preferenceRepository = component.preferenceRepositoryProvider.get() as FilterPreferences
        // These two repositories are built new on each call, wrapping a route repository and a
        // sync service the component creates. The other two fields are taken from the component
        // directly.
        service.trackingPointRepository = TrackingPointRepository(RideTrack(AppComponent2.createRouteRepository(component)))
        service.liveLocationRepository = LiveLocationRepository(LiveJumpRepository(AppComponent2.createSyncService(component)))
        service.deviceRepository = ProRideComponent.deviceRepository(component)
    }
}
