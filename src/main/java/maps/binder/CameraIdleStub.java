/*
 * Receives the map's camera-idle binder call and forwards it to the target's onCameraIdle,
 * replying with no exception; any other transaction code is left unhandled by returning false.
 */
package maps.binder;

import android.os.Parcel;

import com.google.android.gms.internal.maps.zzb;

import maps.target.CameraIdleTarget;

public abstract class CameraIdleStub extends zzb {
    public CameraIdleStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            return false;
        }
        ((CameraIdleTarget) this).target.onCameraIdle();
        parcel2.writeNoException();
        return true;
    }
}
