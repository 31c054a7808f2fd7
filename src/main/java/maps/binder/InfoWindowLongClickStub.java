/*
 * Forwards an info-window long-click binder call for code 1 to the target as a MarkerWrapper
 * around the marker delegate read from the request.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import maps.target.InfoWindowLongClickTarget;
import maps.wrapper.MarkerWrapper;

public abstract class InfoWindowLongClickStub extends zzb {
    public InfoWindowLongClickStub() {
        super("com.google.android.gms.maps.internal.IOnInfoWindowLongClickListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
        zzc.zzd(parcel);
        ((InfoWindowLongClickTarget) this).target.onInfoWindowLongClick(new MarkerWrapper(markerDelegate));
        // Nothing beyond the no-exception marker is written, so the caller gets no return value
        // from the listener.
        parcel2.writeNoException();
        return true;
    }
}
