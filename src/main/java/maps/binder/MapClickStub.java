/*
 * Handles a map-tap binder call by reading the tapped LatLng and, through the target's session map
 * activity, setting the view model's selected jump to null; only code 1 is served.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;
import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapActivity;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;

import app.base.BaseActivity;
import app.core.Checks;
import app.sessiondetail.map.SessionMapMarkerClickListener;
import maps.target.MapClickTarget;

public abstract class MapClickStub extends zzb {
    public MapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        // The LatLng is read with its CREATOR before zzc.zzd is applied to the request parcel.
        LatLng latLng = (LatLng) zzc.zza(parcel, LatLng.CREATOR);
        zzc.zzd(parcel);
        SessionMapMarkerClickListener sessionMapMarkerClickListener = ((MapClickTarget) this).target;
        sessionMapMarkerClickListener.getClass();
        int num = SessionMapActivity.DEFAULT_FLAG;
        // The activity is taken from the listener target; the getClass call above dereferences the
        // target first, so a null target throws before this point.
        BaseActivity sessionMapActivity = sessionMapMarkerClickListener.activity;
        Checks.checkNotNullParameter(sessionMapActivity, "this$0");
        Checks.checkNotNullParameter(latLng, "it");
        // A tap on the empty map clears the selected jump
        ((SessionMapViewModel) sessionMapActivity.getViewModel()).selectedJump.setValue(null);
        parcel2.writeNoException();
        return true;
    }
}
