/*
 * Closed ring of nine points tracing the world's edge, used as the outer boundary of the map's
 * hole overlay. The list methods taking Object reject arguments that are not LatLng before
 * searching.
 */
package map;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class WorldBoundsList extends ArrayList<LatLng> {
    // Outline of the whole world, ending back at the first corner
    public WorldBoundsList() {
        // Each edge is inset by 0.01F, a float, so the exact offset is that float widened to
        // double; the points at 0 give each side a middle vertex.
        double top = 90 - 0.01F;
        double left = -180 + 0.01F;
        double bottom = -90 + 0.01F;
        double right = 180 - 0.01F;
        this.add(new LatLng(top, left));
        this.add(new LatLng(0.0, left));
        this.add(new LatLng(bottom, left));
        this.add(new LatLng(bottom, 0.0));
        this.add(new LatLng(bottom, right));
        this.add(new LatLng(0.0, right));
        this.add(new LatLng(top, right));
        this.add(new LatLng(top, 0.0));
        this.add(new LatLng(top, left));
    }

    @Override
    public final boolean contains(Object o) {
        // Non-null values of other types return false without a search; null is passed through to
        // ArrayList.
        if (o != null && !(o instanceof LatLng)) {
            return false;
        }
        return super.contains((LatLng) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (o != null && !(o instanceof LatLng)) {
            return -1;
        }
        return super.indexOf((LatLng) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (o != null && !(o instanceof LatLng)) {
            return -1;
        }
        return super.lastIndexOf((LatLng) o);
    }

    @Override
    public final boolean remove(Object o) {
        if (o != null && !(o instanceof LatLng)) {
            return false;
        }
        return super.remove((LatLng) o);
    }
}
