/*
 * Map helpers: distances between coordinates (in metres, on the sphere) and the camera move to a
 * coordinate.
 */
package geo;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

public final class FlowUtils {
    private FlowUtils() {
    }

    public static double computeDistanceBetween(LatLng from, LatLng to) {
        return SphericalUtil.computeDistanceBetween(from, to);
    }

    public static double distanceBetween(LatLng from, LatLng to) {
        return computeDistanceBetween(from, to);
    }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return CameraUpdateFactory.newLatLngZoom(target, zoom);
    }
}
