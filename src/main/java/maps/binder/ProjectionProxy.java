/*
 * Client-side binder proxy that sends calls on the given IBinder under the projection delegate
 * interface descriptor.
 */
package maps.binder;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class ProjectionProxy extends zza {
    public ProjectionProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IProjectionDelegate");
    }
}
