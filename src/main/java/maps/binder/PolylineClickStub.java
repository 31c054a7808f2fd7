/*
 * Handles a polyline-click binder call by finding which jump on the session map owns the clicked
 * polyline and setting the view model's selected jump to it, or to null when none matches. The
 * search walks the activity's jumpOverlays in order and compares each part's three polylines with
 * a new PolylineWrapper.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzao;
import com.google.android.gms.internal.maps.zzap;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

import app.core.Checks;
import app.sessiondetail.map.MapJumpPart;
import app.sessiondetail.map.SessionMapMarkerClickListener;
import maps.target.PolylineClickTarget;
import maps.wrapper.PolylineWrapper;

import java.util.Iterator;

public abstract class PolylineClickStub extends zzb {
    public PolylineClickStub() {
        super("com.google.android.gms.maps.internal.IOnPolylineClickListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        zzap polylineDelegate = zzao.zzb(parcel.readStrongBinder());
        zzc.zzd(parcel);
        // The wrapper is newly built for this call, so the matches below compare it with the
        // stored wrappers through Checks.areEqual.
        PolylineWrapper polylineWrapper = new PolylineWrapper(polylineDelegate);
        SessionMapMarkerClickListener sessionMapMarkerClickListener = ((PolylineClickTarget) this).target;
        sessionMapMarkerClickListener.getClass();
        int num = SessionMapActivity.DEFAULT_FLAG;
        SessionMapActivity sessionMapActivity = sessionMapMarkerClickListener.activity;
        Checks.checkNotNullParameter(sessionMapActivity, "this$0");
        // Find the first jump that owns the clicked polyline
        Iterator it = sessionMapActivity.jumpOverlays.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            Object next = it.next();
            MapJumpPart mapJumpPart = (MapJumpPart) next;
            // The approach, jump and landing polylines are tried in that order, and the loop stops
            // at the first part that matches any of them; for example, if the second overlay's
            // landing polyline matches, that part is chosen and later overlays are not checked.
            if (Checks.areEqual(mapJumpPart.approachPolyline, polylineWrapper) || Checks.areEqual(mapJumpPart.jumpPolyline, polylineWrapper) || Checks.areEqual(mapJumpPart.landingPolyline, polylineWrapper)) {
                obj = next;
                break;
            }
        }
        MapJumpPart mapJumpPart = (MapJumpPart) obj;
        ((SessionMapViewModel) sessionMapActivity.getViewModel()).selectedJump.setValue(mapJumpPart != null ? mapJumpPart.jump : null);
        parcel2.writeNoException();
        return true;
    }
}
