/*
 * Client proxy for the maps creator interface, where each method sends one binder transaction and
 * turns the binder in the reply into a typed proxy. A local object is used directly when
 * queryLocalInterface finds one of the right class; otherwise the raw binder is wrapped in a new
 * proxy.
 */
package maps.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.maps.zza;
import com.google.android.gms.internal.maps.zzc;

import maps.util.BinderHelper;

public final class CreatorProxy extends zza {
    public CreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICreator");
    }

    public final CameraUpdateFactoryProxy getCameraUpdateFactory() {
        // Transaction 4 sends a request with no added arguments; a null binder in the reply yields
        // a null result.
        Parcel parcelZzJ = zzJ(4, zza());
        IBinder strongBinder = parcelZzJ.readStrongBinder();
        CameraUpdateFactoryProxy proxy = null;
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
            proxy = iInterfaceQueryLocalInterface instanceof CameraUpdateFactoryProxy ? (CameraUpdateFactoryProxy) iInterfaceQueryLocalInterface : new CameraUpdateFactoryProxy(strongBinder);
        }
        // The reply parcel is recycled only after the binder has been read from it.
        parcelZzJ.recycle();
        return proxy;
    }

    public final MapFragmentProxy newMapFragment(BinderHelper binderHelper) {
        Parcel parcelZza = zza();
        // The helper is written into the request parcel before transaction 2 is sent.
        zzc.zzg(parcelZza, binderHelper);
        Parcel parcelZzJ = zzJ(2, parcelZza);
        IBinder strongBinder = parcelZzJ.readStrongBinder();
        MapFragmentProxy proxy = null;
        if (strongBinder != null) {
            IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IMapFragmentDelegate");
            proxy = iInterfaceQueryLocalInterface instanceof MapFragmentProxy ? (MapFragmentProxy) iInterfaceQueryLocalInterface : new MapFragmentProxy(strongBinder);
        }
        parcelZzJ.recycle();
        return proxy;
    }
}
