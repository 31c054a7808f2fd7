/*
 * Receives fused location updates and publishes the newest fix into the owning tracker's
 * lastLocation state flow; availability updates are only checked for null.
 */
package app.core;

import android.location.Location;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdates extends LocationCallback {
    public final LocationTracker owner;

    public LocationUpdates(LocationTracker tracker) {
        super();
        this.owner = tracker;
    }

    @Override
    public final void onLocationAvailability(LocationAvailability locationAvailability) {
        Intrinsics.checkNotNullParameter(locationAvailability, "availability");
    }

    @Override
    public final void onLocationResult(LocationResult locationResult) {
        Location location;
        Intrinsics.checkNotNullParameter(locationResult, "result");
        MutableStateFlow lastLocation = this.owner.lastLocation;
        List list = locationResult.getLocations();
        int size = list.size();
        // The newest location is the last one in the list.
        if (size == 0) {
            location = null;
        } else {
            location = (Location) list.get(size - 1);
        }
        lastLocation.setValue(location);
    }
}
