/*
 * Routes a marker-click binder call to the target's onMarkerClick and sends its boolean result
 * back to the caller.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import maps.target.MarkerClickTarget;
import maps.wrapper.MarkerWrapper;

public abstract class MarkerClickStub extends zzb {
    public MarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
        zzc.zzd(parcel);
        MarkerWrapper markerWrapper =new MarkerWrapper(markerDelegate);
        boolean markerClick = ((MarkerClickTarget) this).target.onMarkerClick(markerWrapper);
        parcel2.writeNoException();
        // The result travels as an int after the no-exception marker: true becomes 1 and false
        // becomes 0, so a target returning true yields the reply int 1.
        parcel2.writeInt(markerClick ? 1 : 0);
        return true;
    }
}
