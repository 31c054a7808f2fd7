/*
 * Serves marker-drag binder calls for codes 1, 2 and 3; each branch reads the marker binder, looks
 * the marker up in the target's registries map by a new MarkerWrapper, and replies with only the
 * no-exception marker.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzag;
import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.internal.maps.zzb;
import com.google.android.gms.internal.maps.zzc;

import app.maps.MarkerRegistry;
import maps.markers.MarkerRegistryManager;
import maps.target.MarkerDragTarget;
import maps.wrapper.MarkerWrapper;

import java.util.Map;

public abstract class MarkerDragStub extends zzb {
    public MarkerDragStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 and 3 follow the same steps as code 2 in the else branch; the three branches
        // differ only in which code selected them.
        if (i == 1) {
            zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            MarkerRegistry markerRegistry = (MarkerRegistry) ((Map) ((MarkerRegistryManager) ((MarkerDragTarget) this).target).registries).get(new MarkerWrapper(markerDelegate));
            parcel2.writeNoException();
        } else if (i != 2) {
            // Reaching here means the code is neither 1 nor 2; anything but 3 returns false and
            // leaves the reply empty.
            if (i != 3) {
                return false;
            }
            zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            MarkerRegistry markerRegistry2 = (MarkerRegistry) ((Map) ((MarkerRegistryManager) ((MarkerDragTarget) this).target).registries).get(new MarkerWrapper(markerDelegate));
            parcel2.writeNoException();
        } else {
            zzah markerDelegate = zzag.zzb(parcel.readStrongBinder());
            zzc.zzd(parcel);
            MarkerRegistry markerRegistry3 = (MarkerRegistry) ((Map) ((MarkerRegistryManager) ((MarkerDragTarget) this).target).registries).get(new MarkerWrapper(markerDelegate));
            parcel2.writeNoException();
        }
        return true;
    }
}
