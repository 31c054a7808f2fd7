/*
 * Holds the latest location fix and an availability flag as state flows, together with the fused
 * location client and the callback that feeds them. The LocationUpdates callback is built with
 * this tracker so it can write each result into lastLocation. availability starts false and
 * lastLocation starts null until a result arrives.
 */
package app.core;

import com.google.android.gms.location.FusedLocationProviderClient;

import coroutinesupport.CoroutineSupport;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class LocationTracker {
    public final MutableStateFlow availability;
    public final LocationUpdates callback;
    public final FusedLocationProviderClient fusedClient;
    public final MutableStateFlow<android.location.Location> lastLocation;

    public LocationTracker(FusedLocationProviderClient fusedLocationProviderClient) {
        Intrinsics.checkNotNullParameter(fusedLocationProviderClient, "fusedLocationProviderClient");
        this.fusedClient = fusedLocationProviderClient;
        this.callback = new LocationUpdates(this);
        this.availability = CoroutineSupport.mutableStateFlow(Boolean.FALSE);
        this.lastLocation = CoroutineSupport.mutableStateFlow(null);
    }
}
