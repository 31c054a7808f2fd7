/*
 * Handles the camera-move binder call by reaching the map fragment held by the target, copying the
 * current camera position's F value into the cluster renderer's cameraZoom, and then updating the
 * binding's map overlay.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.maps.model.CameraPosition;

import app.binding.MapBaseBinding;
import app.common.FragmentHolder;
import app.core.Checks;

import maps.target.CameraMoveTarget;
import maps.target.GoogleMapWrapper;
import map.MapFragment;
import map.MarkerClusterRenderer;

public abstract class CameraMoveStub extends zzb {
    public CameraMoveStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Transaction codes other than 1 are not handled here and report false.
        if (i != 1) {
            return false;
        }
        MapFragment mapFragment = (MapFragment) ((FragmentHolder) ((CameraMoveTarget) this).target).fragment;
        int num = MapFragment.DEFAULT_FLAG;
        Checks.checkNotNullParameter(mapFragment, "this$0");
        GoogleMapWrapper googleMap = mapFragment.googleMap;
        // The wrapper, the camera position and the renderer may each be null, so the cameraZoom
        // update is skipped when any is missing; the overlay update below still runs in that case.
        if (googleMap != null) {
            CameraPosition position = googleMap.getCameraPosition();
            if (position != null) {
                // Keep the cluster renderer in step with the moving camera
                MarkerClusterRenderer clusterRenderer = mapFragment.clusterRenderer;
                if (clusterRenderer != null) {
                    clusterRenderer.cameraZoom = position.F;
                }
            }
        }
        ((MapBaseBinding) mapFragment.getBinding()).mapOverlay.update();
        parcel2.writeNoException();
        return true;
    }
}
