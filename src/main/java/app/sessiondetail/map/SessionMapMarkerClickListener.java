/*
 * One listener object handles marker, line and blank-map taps on the session map, all through the
 * activity's jumpOverlays list and the view model. Marker and line taps find the MapJumpPart that
 * owns the tapped object and put its jump into selectedJump; a tap on the map itself launches
 * SessionMapStartJob in the view model's scope.
 */
package app.sessiondetail.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;


import app.model2.Air;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import com.google.android.gms.maps.model.LatLng;
import app.core.Checks;
import androidx.lifecycle.ViewModelKt;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMapMarkerClickListener implements GoogleMap.OnMarkerClickListener, GoogleMap.OnMapClickListener, GoogleMap.OnPolylineClickListener {
    public final SessionMapActivity activity;

    public SessionMapMarkerClickListener(SessionMapActivity sessionMapActivity) {
        this.activity = sessionMapActivity;
    }

    @Override
    public boolean onMarkerClick(Marker markerWrapper) {
        int i = SessionMapActivity.DEFAULT_FLAG;
        SessionMapActivity sessionMapActivity = this.activity;
        Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
        MapJumpPart mapJumpPart = null;
        // Linear search: the first entry whose marker equals the tapped one wins, and a marker
        // that belongs to no entry leaves the part null.
        Iterator iterator = sessionMapActivity.jumpOverlays.iterator();
        while (iterator.hasNext()) {
            MapJumpPart part = (MapJumpPart) iterator.next();
            if (Intrinsics.areEqual(part.takeoffMarker, markerWrapper)) {
                mapJumpPart = part;
                break;
            }
        }
        boolean isVisible = false;
        if (mapJumpPart != null) {
            Polyline polylineWrapper = mapJumpPart.jumpPolyline;
            // A part with no jump line counts as hidden.
            if (polylineWrapper != null) {
                try {
                    isVisible = polylineWrapper.isVisible();
                } catch (RuntimeRemoteException e) {
                    throw e;
                }
            }
        }
        // The jump is only selected while its polyline is visible
        if (isVisible) {
            SessionMapViewModel sessionMapViewModel = (SessionMapViewModel) sessionMapActivity.getViewModel();
            Air air = mapJumpPart.jump;
            sessionMapViewModel.selectedJump.setValue(air);
        }
        // Returning true consumes the tap, so the map skips its default marker handling, even when
        // nothing was selected.
        return true;
    }

    /** A tap on a jump's line selects the jump, as a tap on its takeoff marker does. */
    @Override
    public void onPolylineClick(Polyline polyline) {
        for (Object part : this.activity.jumpOverlays) {
            MapJumpPart jumpPart = (MapJumpPart) part;
            // A tap on any of the three lines selects the same jump; the search stops at the first
            // matching entry, and a line that belongs to no entry does nothing.
            if (jumpPart.jumpPolyline.equals(polyline) || jumpPart.approachPolyline.equals(polyline) || jumpPart.landingPolyline.equals(polyline)) {
                ((SessionMapViewModel) this.activity.getViewModel()).selectedJump.setValue(jumpPart.jump);
                return;
            }
        }
    }

    /** A tap beside the jumps clears the selection. */
    @Override
    public void onMapClick(LatLng latLng) {
        SessionMapViewModel model = (SessionMapViewModel) this.activity.getViewModel();
        // Launched in the view model's scope, so the job is cancelled with the view model rather
        // than with the activity.
        Checks.launch(ViewModelKt.getViewModelScope(model), null, null, new SessionMapStartJob(model, null), 3);
    }
}
