/*
 * Handler that, on message 1, asks SelectUserFragment for the availability status at
 * ConnectionState.versionCode. For statuses 1, 2, 3 and 9 it posts an error notification,
 * attaching a resolution PendingIntent when one exists. Any other message is logged and dropped.
 */
package app.signature;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.internal.base.zau;
import com.google.android.gms.internal.common.zzd;

import log.Logger;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ResolutionHandler extends zau
{
	public final Context appContext;
	public final SelectUserFragment apiAvailability;
	
	public ResolutionHandler(final SelectUserFragment availability, final Context context) {
		// Uses the creating thread's looper, falling back to the main looper so construction on a
		// thread without one still works. Only the application context is kept.
		super((Looper) (Looper.myLooper() == null ? Looper.getMainLooper() : Looper.myLooper()));
		this.apiAvailability = availability;
		this.appContext = context.getApplicationContext();
	}
	
	@Override
    public final void handleMessage(final Message message) {
        final int what = message.what;
        switch (what) {
            default: {
                Logger.warn("GoogleApiAvailability", "Don't know how to handle this message: " + what);
                return;
            }
            case 1: {
                final int versionCode = ConnectionState.versionCode;
                final SelectUserFragment apiAvailability = this.apiAvailability;
                final Context appContext = this.appContext;
                final int status = apiAvailability.getAvailability(appContext, versionCode);
                final AtomicBoolean flag = SpotGeneralFragment.sharedFlag;
                if (status == 1 || status == 2 || status == 3 || status == 9) {
                    final Intent intent = apiAvailability.getResolutionIntent(status, appContext, "n");
                    // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT, so a matching existing
                    // PendingIntent gets its extras updated. A null resolution intent passes a
                    // null PendingIntent.
                    apiAvailability.showErrorNotification(appContext, status, (intent == null) ? null : PendingIntent.getActivity(appContext, 0, intent, 134217728 | zzd.zza));
                }
            }
        }
    }
	
}
