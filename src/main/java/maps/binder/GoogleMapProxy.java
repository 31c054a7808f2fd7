/*
 * Client-side binder proxy bound to the Google map delegate interface descriptor for the given
 * IBinder.
 */
package maps.binder;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class GoogleMapProxy extends zza {
    public GoogleMapProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }
}
