/*
 * Draws one styled line on the map from a list of points and records it in the activity's
 * polylines list. Width, color and dash pattern all come from the given MapLine, and the coroutine
 * finishes without suspending.
 */
package app.sessiondetail.map;

import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;

import mapdata.MapLine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.maps.GoogleMap;

import units.Dimensions;

import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.ResultKt;

public final class SessionMapPolylineCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $points;
    public final MapLine $style;
    public final SessionMapActivity this$0;
    public final GoogleMap mapper;

    public SessionMapPolylineCoroutine(GoogleMap googleMapWrapper, List list, MapLine requestContinuation, SessionMapActivity sessionMapActivity, Continuation continuation) {
        super(2, continuation);
        this.mapper = googleMapWrapper;
        this.$points = list;
        this.$style = requestContinuation;
        this.this$0 = sessionMapActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionMapPolylineCoroutine(this.mapper, this.$points, this.$style, this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionMapPolylineCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolylineOptions polylineParcel = new PolylineOptions();
        LatLng[] latLngArr = new LatLng[0];
        List list = this.$points;
        // toArray into a LatLng array throws ArrayStoreException if any element is not a LatLng;
        // the points keep their list order.
        LatLng[] latLngArr2 = (LatLng[]) list.toArray(latLngArr);
        polylineParcel.add(Arrays.copyOf(latLngArr2, latLngArr2.length));
        // Only the width goes through Dimensions.dpToPx; the color and pattern are passed on
        // unchanged.
        polylineParcel.width(Dimensions.dpToPx(this.$style.width));
        polylineParcel.jointType(2);
        polylineParcel.color(this.$style.color);
        polylineParcel.startCap(new RoundCap());
        polylineParcel.endCap(new RoundCap());
        // Unlike the jump lines, this line is neither made clickable nor given a z-index, so
        // onPolylineClick never hears taps on it, and it is not added to jumpOverlays.
        polylineParcel.pattern(this.$style.pattern);
        // Keeping the returned handle in polylines gives the activity its only reference to this
        // line.
        this.this$0.polylines.add(this.mapper.addPolyline(polylineParcel));
        return Unit.INSTANCE;
    }
}
