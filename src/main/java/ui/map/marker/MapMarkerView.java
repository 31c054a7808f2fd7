/*
 * Abstract map marker view that keeps a fixed geographic position and a replaceable screen point,
 * from which subclasses recompute their layout in updatePosition.
 */
package ui.map.marker;

import android.content.Context;
import android.graphics.Point;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;

public abstract class MapMarkerView extends View {

    public final LatLng position;

    public Point screenPosition;

    public MapMarkerView(final Context context, final LatLng latLng, final Point point) {
        super(context);
        position = latLng;
        screenPosition = point;
    }

    public abstract void updatePosition(Point point);
}
