/*
 * Delivers the map-ready binder call: it turns the incoming binder into a GoogleMapProxy, wraps
 * that in a GoogleMapWrapper and hands it to the target's onMapReady.
 */
package maps.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import maps.target.GoogleMapWrapper;
import maps.target.MapReadyTarget;

public abstract class MapReadyCallbackStub extends zzb {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        IBinder iBinderReadStrongBinder = parcel.readStrongBinder();
        GoogleMapProxy proxy;
        // A null binder gives a null proxy, and the wrapper is still built and delivered with it.
        if (iBinderReadStrongBinder == null) {
            proxy = null;
        } else {
            IInterface iInterfaceQueryLocalInterface = iBinderReadStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            // An in-process object from queryLocalInterface is reused if it is already a
            // GoogleMapProxy; otherwise the binder is wrapped anew.
            proxy = iInterfaceQueryLocalInterface instanceof GoogleMapProxy ? (GoogleMapProxy) iInterfaceQueryLocalInterface : new GoogleMapProxy(iBinderReadStrongBinder);
        }
        zzc.zzd(parcel);
        ((MapReadyTarget) this).target.onMapReady(new GoogleMapWrapper(proxy));
        parcel2.writeNoException();
        return true;
    }
}
