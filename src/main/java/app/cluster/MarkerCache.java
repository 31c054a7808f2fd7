/*
 * The markers on the map, found by the item each one shows.
 */
package app.cluster;

import java.util.HashMap;
import java.util.Map;

public final class MarkerCache {
    private final Map markers = new HashMap();

    public final Object get(Object item) {
        return markers.get(item);
    }
}
