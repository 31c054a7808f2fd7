/*
 * Camera-idle listener shared by two owners, chosen by kind: 0 for the map fragment, any other
 * kind for the ride activity. For the fragment it saves the camera's target in the view model and
 * then forwards the event to the cluster manager. For the ride activity it only clears
 * cameraCentered.
 */
package map;

import com.google.maps.android.clustering.ClusterManager;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.map.MapViewModel;
import com.zalbevio.woo.feature.ride.RideActivity;


import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import kotlin.jvm.internal.Intrinsics;

public final class MapCameraCallback implements GoogleMap.OnCameraIdleListener {
    public final int kind;
    public final Object owner;

    /**
     * owner is cast according to kind, so pairing a kind with the wrong owner fails with a
     * ClassCastException on the first idle event.
     */
    public MapCameraCallback(OnMapReadyCallback callback, int kind) {
        this.kind = kind;
        this.owner = callback;
    }

    @Override
    public final void onCameraIdle() {
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                MapFragment mapFragment = (MapFragment) owner;
                int stable = MapFragment.$stable;
                Intrinsics.checkNotNullParameter(mapFragment, "this$0");
                GoogleMap googleMapWrapper = mapFragment.googleMapWrapper;
                if (googleMapWrapper != null) {
                    CameraPosition position = googleMapWrapper.getCameraPosition();
                    if (position != null) {
                        MapViewModel mapViewModel = (MapViewModel) mapFragment.getViewModel();
                        LatLng target = position.target;
                        Intrinsics.checkNotNullExpressionValue(target, "target");
                        // Passed false here, whereas LocationUpdateHandler passes true when it
                        // recenters.
                        mapViewModel.setTargetLocation(target, false);
                    }
                }
                // Forwarded even when there is no map or camera position, so the cluster manager
                // still gets every idle event it reclusters on.
                ClusterManager mapManager = mapFragment.mapManager;
                if (mapManager != null) {
                    mapManager.onCameraIdle();
                }
                return;
            }
            default: {
                RideActivity rideActivity = (RideActivity) owner;
                int stable = RideActivity.$stable;
                Intrinsics.checkNotNullParameter(rideActivity, "this$0");
                rideActivity.cameraCentered = false;
                return;
            }
        }
    }
}
