/*
 * Client-side binder proxy for the given IBinder using the UI settings delegate interface
 * descriptor.
 */
package maps.binder;

import android.os.IBinder;

import com.google.android.gms.internal.maps.zza;

public final class UiSettingsProxy extends zza {
    public UiSettingsProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IUiSettingsDelegate");
    }
}
