/*
 * Groups markers under one MapViewDelegate together with the info-window listeners that delegate
 * dispatches to for them, and can remove the whole group at once.
 */
package app.maps;

import googlemap.InfoWindowClickListener;
import googlemap.InfoWindowLongClickListener;
import googlemap.InfoWindowShownAdapter;

import java.util.HashSet;
import java.util.Map;

import mapcollections.MarkerManager;

public final class MarkerRegistry {
    public final MapViewDelegate owner;
    public final MarkerManager markerManager;
    public final HashSet markers;
    public InfoWindowClickListener clickListener;
    public InfoWindowLongClickListener dragListener;
    public InfoWindowShownAdapter infoWindowAdapter;

    public MarkerRegistry(MapViewDelegate delegate) {
        owner = delegate;
        // Same object as owner, held as a MarkerManager for removal and itemMap access.
        markerManager = delegate;
        markers = new HashSet<>();
    }

    public final void clearAll() {
        final HashSet markers = this.markers;

        // Removing from itemMap rather than from markers inside the loop leaves the set being
        // iterated unchanged; markers is emptied once, after the loop.
        for (final Object marker : markers) {
            final MarkerManager markerManager = this.markerManager;
            markerManager.removeItem(marker);
            ((Map) markerManager.itemMap).remove(marker);
        }
        markers.clear();
    }

}
