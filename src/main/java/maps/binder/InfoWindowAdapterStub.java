/*
 * Serves the info-window adapter binder interface for codes 1 and 2: each reads a marker binder,
 * looks the marker up in the target's registries map, and replies with a helper wrapping null so
 * no custom view is supplied.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import app.maps.MarkerRegistry;
import maps.target.InfoWindowAdapterTarget;
import maps.util.BinderHelper;
import maps.wrapper.MarkerWrapper;

import java.util.Map;

public abstract class InfoWindowAdapterStub extends zzb {
    public InfoWindowAdapterStub() {
        super("com.google.android.gms.maps.internal.IInfoWindowAdapter");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i == 1) {
            zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            // The lookup key is a fresh MarkerWrapper around the delegate, so Map.get matches
            // through MarkerWrapper's equals and hashCode.
            MarkerRegistry markerRegistry = (MarkerRegistry) ((Map) ((InfoWindowAdapterTarget) this).target.registries).get(new MarkerWrapper(markerDelegate));
            // No custom view: the default info window is used
            BinderHelper binderHelper = new BinderHelper(null);
            // The no-exception marker is written before the helper, so the caller reads them in
            // that order.
            parcel2.writeNoException();
            zzc.zzg(parcel2, binderHelper);
        } else {
            // Any code other than 1 or 2 returns false without touching the reply.
            if (i != 2) {
                return false;
            }
            zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            MarkerRegistry markerRegistry2 = (MarkerRegistry) ((Map) ((InfoWindowAdapterTarget) this).target.registries).get(new MarkerWrapper(markerDelegate));
            BinderHelper binderHelper2 = new BinderHelper(null);
            parcel2.writeNoException();
            zzc.zzg(parcel2, binderHelper2);
        }
        return true;
    }
}
