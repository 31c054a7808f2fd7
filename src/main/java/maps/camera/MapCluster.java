/*
 * Read-only view of one map cluster: its position, its size and the items it groups.
 */
package maps.camera;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface MapCluster {
    LatLng getPosition();

    int getClusterSize();

    Collection getItems();
}
