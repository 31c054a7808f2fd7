/*
 * Suspend block that builds a map overlay dimming the whole world except a circle. The outer ring
 * comes from WorldBoundsList, and the hole is a 100-point circle of the given radius around
 * bounds. The result is returned as a PolygonParcel with fill, stroke width and stroke colour set.
 * It never suspends, so the polygon is the block's direct result.
 */
package map;

import android.content.Context;

import colors.Colors;
import compat.ContextCompat;
import kotlin.coroutines.Continuation;
import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.R;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import polygon.PolygonParcel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.ResultKt;

public final class HoleOverlayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final LatLng bounds;
    public final long radius;

    public HoleOverlayCoroutine(Context context, LatLng bounds, long radius,
                                Continuation completion) {
        super(2, completion);
        this.context = context;
        this.bounds = bounds;
        this.radius = radius;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HoleOverlayCoroutine(this.context, this.bounds, this.radius, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((HoleOverlayCoroutine) this.create((CoroutineScope) scope,
                (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows before any work if the block was resumed with a failure.
        ResultKt.throwOnFailure(result);

        PolygonParcel polygon = new PolygonParcel();
        polygon.fillColor = Colors.resolveColor(this.context, R.color.map_hole_outer);
        Iterator iterator = ((Iterable) (new WorldBoundsList())).iterator();

        while (iterator.hasNext()) {
            LatLng corner = (LatLng) iterator.next();
            polygon.points.add(corner);
        }

        // Radius in kilometres converted to degrees using the earth's radius
        double range = (double) this.radius / (double) 6371;
        // Radians to degrees: a radius of 10 gives 10 / 6371 ≈ 0.00157 rad ≈ 0.09°, used as the
        // circle's latitude half-height.
        range = Math.toDegrees(range);
        // A degree of longitude shrinks with cos(latitude), so the east-west half-width is widened
        // to keep the circle round on the ground; at latitude 60 the 0.09° becomes about 0.18°.
        double dX = range / Math.cos(Math.toRadians(this.bounds.latitude));
        ArrayList<LatLng> points = new ArrayList<>(100);

        // Splits a full turn (2π) into 100 equal angles; point i sits at i times that step, so the
        // last point stops one step short of the first.
        double step = 6.283185307179586D / (double) 100;
        for (int i = 0; i < 100; ++i) {
            double theta = i * step;
            double y = this.bounds.latitude + range * Math.sin(theta);
            double x = this.bounds.longitude + dX * Math.cos(theta);
            LatLng point = new LatLng(y, x);
            points.add(point);
        }

        ArrayList<LatLng> hole = new ArrayList<>();
        for (LatLng point : points) {
            hole.add(point);
        }
        // The circle is added as a hole, so the fill covers everything outside it.
        polygon.holes.add(hole);
        polygon.strokeWidth = (float) 3;
        polygon.strokeColor = ContextCompat.getColor(this.context,
                R.color.map_hole_border);
        return polygon;
    }
}
