/*
 * Maps LatLng to Web Mercator world points scaled by worldSize, and back again. x grows eastward
 * from 0 at longitude -180, and y grows southward.
 */
package geo;

import com.google.android.gms.maps.model.LatLng;

/**
 * Converts between LatLng and Web Mercator world coordinates of the given size.
 */
public final class MercatorProjection {
    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng toLatLng(Point2 point) {
        double lng = (point.x / worldSize - 0.5) * 360;
        double latRadians = Math.atan(Math.exp(-(0.5 - (point.y / worldSize)) * 2.0 * Math.PI)) * 2.0;
        double lat = 90 - Math.toDegrees(latRadians);
        return new LatLng(lat, lng);
    }

    public final Point2 toPoint(LatLng latLng) {
        // For example, latitude 0 and longitude 0 give sin 0 and log 1 = 0, so both coordinates
        // are worldSize / 2; toLatLng maps that point back to 0, 0.
        double x = latLng.longitude / 360.0 + 0.5;
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        double y = (Math.log((1.0 + sin) / (1.0 - sin)) * 0.5 / (-2.0 * Math.PI)) + 0.5;
        return new Point2(x * worldSize, y * worldSize);
    }
}
