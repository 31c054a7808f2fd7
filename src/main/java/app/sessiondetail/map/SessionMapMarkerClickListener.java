package app.sessiondetail.map;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;


import app.model2.Air;

import maps.MarkerClickListener;

import mapmodel.MarkerWrapper;
import mapmodel.PolylineWrapper;

import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public final class SessionMapMarkerClickListener implements MarkerClickListener {
    public final SessionMapActivity activity;

    public SessionMapMarkerClickListener(SessionMapActivity sessionMapActivity) {
        this.activity = sessionMapActivity;
    }

    @Override
    public boolean onMarkerClick(MarkerWrapper markerWrapper) {
        int i = SessionMapActivity.DEFAULT_FLAG;
        SessionMapActivity sessionMapActivity = this.activity;
        Intrinsics.checkNotNullParameter(sessionMapActivity, "this$0");
        MapJumpPart mapJumpPart = null;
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
            PolylineWrapper polylineWrapper = mapJumpPart.jumpPolyline;
            if (polylineWrapper != null) {
                try {
                    isVisible = polylineWrapper.delegate.zzG();
                } catch (RemoteException e) {
                    throw new RuntimeRemoteException(e);
                }
            }
        }
        // The jump is only selected while its polyline is visible
        if (isVisible) {
            SessionMapViewModel sessionMapViewModel = (SessionMapViewModel) sessionMapActivity.getViewModel();
            Air air = mapJumpPart.jump;
            sessionMapViewModel.selectedJump.setValue(air);
        }
        return true;
    }
}
