/*
 * Client-side binder proxy that tags calls on the given IBinder with the camera-update-factory
 * delegate interface descriptor.
 */
package maps.binder;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class CameraUpdateFactoryProxy extends zza {
    public CameraUpdateFactoryProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }
}
