/*
 * Callback that takes an int and a Location and acts on flags fixed at construction. With recenter
 * set, it stores the location as the view model's target and moves the camera there at zoom 10.
 * With reloadRoute set, it cancels any running reload job and launches a new ReloadCoroutine at
 * that point. Both steps can run in the same call.
 */
package map;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.map.MapViewModel;

import app.core.Checks;

import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import geo.FlowUtils;

import comparison.ComparableUtils;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.maps.GoogleMap;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocationUpdateHandler extends Lambda implements Function2 {
    public final boolean $animate;
    public final MapFragment $fragment;
    public final boolean $recenter;
    public final boolean $reloadRoute;

    public LocationUpdateHandler(MapFragment mapFragment, boolean recenter, boolean animate, boolean reloadRoute) {
        super(2);
        this.$recenter = recenter;
        this.$fragment = mapFragment;
        this.$animate = animate;
        this.$reloadRoute = reloadRoute;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = ((Number) obj).intValue();
        Location location = (Location) obj2;
        Intrinsics.checkNotNullParameter(location, "location");
        if (this.$recenter) {
            ((MapViewModel) this.$fragment.getViewModel()).setTargetLocation(new LatLng(location.getLatitude(), location.getLongitude()), true);
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            MarkerClusterRenderer markerController = this.$fragment.markerController;
            if (markerController != null) {
                // Sets the renderer to the zoom the camera is about to reach, so its pair test
                // uses 10. At that zoom a pair closer than 2000 clusters.
                markerController.clusterZoom = Float.valueOf(10.0f);
            }
            com.google.android.gms.maps.CameraUpdate cameraUpdate = FlowUtils.newLatLngZoom(new LatLng(latitude, longitude), 10.0f);
            // The camera jumps only when the int is 0 and animate is off. For example, an int of
            // 1, or animate set to true, gives an animated move instead.
            if (i == 0 && !this.$animate) {
                GoogleMap googleMapWrapper = this.$fragment.googleMapWrapper;
                if (googleMapWrapper != null) {
                    googleMapWrapper.moveCamera(cameraUpdate);
                }
            } else {
                GoogleMap googleMapWrapper2 = this.$fragment.googleMapWrapper;
                if (googleMapWrapper2 != null) {
                    googleMapWrapper2.animateCamera(cameraUpdate);
                }
            }
        }
        if (this.$reloadRoute) {
            MapViewModel mapViewModel = (MapViewModel) this.$fragment.getViewModel();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The previous reload is cancelled before the new one is launched, and the field is
            // then replaced by the new job.
            Job reloadJob = mapViewModel.reloadJob;
            if (reloadJob != null) {
                ComparableUtils.cancel(reloadJob, "Reloading...");
            }
            mapViewModel.reloadJob = Checks.launch(ViewModelKt.getViewModelScope(mapViewModel), null, null, new ReloadCoroutine(mapViewModel, latLng, null), 3);
        }
        return Unit.INSTANCE;
    }
}
