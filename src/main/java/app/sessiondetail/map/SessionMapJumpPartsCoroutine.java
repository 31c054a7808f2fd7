/*
 * Draws one jump on the map as three clickable lines (approach, jump and landing) plus a marker at
 * the jump's first point, then records them together as a MapJumpPart in the activity's
 * jumpOverlays list. The click listener later searches that list to map a tapped marker or line
 * back to its jump, so every object added here must be stored in the entry. Each line is built the
 * same way from its own point list; only width, color and the dash pattern differ. The whole body
 * runs without suspending.
 */
package app.sessiondetail.map;

import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import androidx.core.content.ContextCompat;

import kotlin.coroutines.Continuation;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

import app.model2.AirGpsPoint;
import app.model2.Air;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.maps.GoogleMap;

import units.Dimensions;

import com.google.android.gms.maps.model.RoundCap;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.Polyline;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SessionMapJumpPartsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List $approachPoints;
    public final SessionMapActivity this$0;
    /**
     * The jump stored in the resulting MapJumpPart and selected when its marker or lines are
     * tapped.
     */
    public final Air takeoffPoint;
    public final GoogleMap mapper;
    public final List jumpPoints;
    public final List landingPoints;

    public SessionMapJumpPartsCoroutine(GoogleMap googleMapWrapper, List list, SessionMapActivity sessionMapActivity, List list2, List list3, Air air, Continuation continuation) {
        super(2, continuation);
        this.mapper = googleMapWrapper;
        this.$approachPoints = list;
        this.this$0 = sessionMapActivity;
        this.jumpPoints = list2;
        this.landingPoints = list3;
        this.takeoffPoint = air;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SessionMapJumpPartsCoroutine(this.mapper, this.$approachPoints, this.this$0, this.jumpPoints, this.landingPoints, this.takeoffPoint, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionMapJumpPartsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        PolylineOptions polylineParcel = new PolylineOptions();
        ArrayList arrayList = new ArrayList();
        // Points whose toLatLng returns null are skipped, so a line can have fewer vertices than
        // its input list, or none if every point fails to convert.
        for (Object airGpsPoint : this.$approachPoints) {
            LatLng latLng = ((AirGpsPoint) airGpsPoint).toLatLng();
            if (latLng != null) {
                arrayList.add(latLng);
            }
        }
        LatLng[] latLngArr = (LatLng[]) arrayList.toArray(new LatLng[0]);
        polylineParcel.add(Arrays.copyOf(latLngArr, latLngArr.length));
        // Approach and landing lines share width 1.5 and the light color; the jump line uses 2.5
        // and the full color, and only the first two get the dash pattern.
        polylineParcel.width(Dimensions.dpToPx(1.5d));
        polylineParcel.jointType(2);
        polylineParcel.color(Dimensions.resolveColor(this.this$0, R.color.map_line_colored_light));
        polylineParcel.startCap(new RoundCap());
        polylineParcel.endCap(new RoundCap());
        // All three lines share z-index 1, placing them above map objects left at the default of
        // 0.
        polylineParcel.zIndex(1.0f);
        SessionMapActivity sessionMapActivity = this.this$0;
        ((SessionMapViewModel) sessionMapActivity.getViewModel()).getClass();
        // The pattern comes from a static call on SessionMapViewModel, so the approach and landing
        // lines get the same one.
        polylineParcel.pattern(SessionMapViewModel.defaultFilters());
        // Lines must be clickable for the map to report taps on them to onPolylineClick.
        polylineParcel.clickable(true);
        // addPolyline draws the line at once and returns the handle kept in MapJumpPart; the
        // options object is not used again.
        Polyline polylineWrapperB = this.mapper.addPolyline(polylineParcel);
        PolylineOptions polylineParcel2 = new PolylineOptions();
        ArrayList arrayList2 = new ArrayList();
        for (Object airGpsPoint2 : this.jumpPoints) {
            LatLng latLng2 = ((AirGpsPoint) airGpsPoint2).toLatLng();
            if (latLng2 != null) {
                arrayList2.add(latLng2);
            }
        }
        LatLng[] latLngArr2 = (LatLng[]) arrayList2.toArray(new LatLng[0]);
        polylineParcel2.add(Arrays.copyOf(latLngArr2, latLngArr2.length));
        polylineParcel2.width(Dimensions.dpToPx(2.5d));
        polylineParcel2.jointType(2);
        polylineParcel2.color(ContextCompat.getColor(this.this$0, R.color.map_line_colored));
        polylineParcel2.startCap(new RoundCap());
        polylineParcel2.endCap(new RoundCap());
        polylineParcel2.zIndex(1.0f);
        polylineParcel2.clickable(true);
        Polyline polylineWrapperB2 = this.mapper.addPolyline(polylineParcel2);
        PolylineOptions polylineParcel3 = new PolylineOptions();
        ArrayList arrayList3 = new ArrayList();
        for (Object airGpsPoint3 : this.landingPoints) {
            LatLng latLng3 = ((AirGpsPoint) airGpsPoint3).toLatLng();
            if (latLng3 != null) {
                arrayList3.add(latLng3);
            }
        }
        LatLng[] latLngArr3 = (LatLng[]) arrayList3.toArray(new LatLng[0]);
        polylineParcel3.add(Arrays.copyOf(latLngArr3, latLngArr3.length));
        polylineParcel3.width(Dimensions.dpToPx(1.5d));
        polylineParcel3.jointType(2);
        polylineParcel3.color(ContextCompat.getColor(this.this$0, R.color.map_line_colored_light));
        polylineParcel3.startCap(new RoundCap());
        polylineParcel3.endCap(new RoundCap());
        polylineParcel3.zIndex(1.0f);
        SessionMapViewModel sessionMapViewModel = (SessionMapViewModel) this.this$0.getViewModel();
        sessionMapViewModel.getClass();
        polylineParcel3.pattern(SessionMapViewModel.defaultFilters());
        polylineParcel3.clickable(true);
        Polyline polylineWrapperB3 = this.mapper.addPolyline(polylineParcel3);
        // The marker sits on the first jump point; with an empty jump list or an unconvertible
        // first point no marker is added and the stored marker is null, which MapJumpPart allows.
        AirGpsPoint firstJumpPoint = (AirGpsPoint) CollectionsKt.firstOrNull(this.jumpPoints);
        LatLng latLng4 = firstJumpPoint != null ? firstJumpPoint.toLatLng() : null;
        Marker takeoffMarker;
        if (latLng4 == null) {
            takeoffMarker = null;
        } else {
            MarkerOptions markerParcel = new MarkerOptions();
            markerParcel.position(latLng4);
            markerParcel.icon(BitmapDescriptorFactory.fromBitmap((Bitmap) this.this$0.defaultMarkerIcon.getValue()));
            // Anchor 0.5, 0.5 centers the icon on the point instead of placing its bottom edge
            // there.
            markerParcel.anchor(0.5f, 0.5f);
            takeoffMarker = this.mapper.addMarker(markerParcel);
        }
        // Adding to jumpOverlays is the last step, so the entry only appears once all its lines
        // and the marker are on the map.
        this.this$0.jumpOverlays.add(new MapJumpPart(this.takeoffPoint, polylineWrapperB, polylineWrapperB2, polylineWrapperB3, takeoffMarker));
        return Unit.INSTANCE;
    }
}
