/*
 * Marker listener holding the map fragment and the nearby spot it was created for, both set once
 * in the constructor.
 */
package map;

import ui.map.marker.MarkerListener;
import ui.map.marker.MarkerView;
import app.model2.SpotNearby;

public final class NearbyDependencies implements MarkerListener {
    public final SpotNearby location;
    public final MapFragment fragment;

    public NearbyDependencies(MapFragment fragment, MarkerView markerView, SpotNearby location) {
        this.fragment = fragment;
        this.location = location;
    }
}
