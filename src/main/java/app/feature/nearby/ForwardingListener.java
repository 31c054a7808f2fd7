/*
 * Passes a successful task's result unchanged to a Kotlin callback. Both kinds forward the same
 * way and differ only in which activity's static field they read. NearbyRidersCallbacks uses kind
 * 0 to hand the last known location to the activity's dispatch.
 */
package app.feature.nearby;


import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.internal.Intrinsics;

public final class ForwardingListener implements OnSuccessListener {
    public final int kind;

    public ForwardingListener(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Function1 callback;

    @Override
    public final void onSuccess(Object value) {
        int kind = this.kind;
        Function1 callback = this.callback;
        switch (kind) {
            case 0 : {
                int ignored = NearbyRidersActivity.DEFAULT_VALUE;
                // A null callback throws here before anything is forwarded.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default : {
                int ignored = SelectSpotActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
