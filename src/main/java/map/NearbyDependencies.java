package map;

import markers.MarkerCallback;
import markers.MarkerView;
import app.model2.SpotNearby;

public final class NearbyDependencies implements MarkerCallback {
    public final SpotNearby location;
    public final MapFragment fragment;

    public NearbyDependencies(MapFragment fragment, MarkerView markerView, SpotNearby location) {
        this.fragment = fragment;
        this.location = location;
    }
}
