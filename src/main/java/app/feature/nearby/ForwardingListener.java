package app.feature.nearby;

import app.core.Checks;

import com.zalbevio.woo.feature.feed.nearbyriders.NearbyRidersActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import functions.Callback;

import tasks.SuccessListener;

public final class ForwardingListener implements SuccessListener {
    public final int kind;

    public ForwardingListener(int kind, Callback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Callback callback;

    @Override
    public final void onResult(Object value) {
        int kind = this.kind;
        Callback callback = this.callback;
        switch (kind) {
            case 0 : {
                int ignored = NearbyRidersActivity.STATIC_FLAGS;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
            default : {
                int ignored = SelectSpotActivity.DEFAULT_VALUE;
                Checks.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(value);
                return;
            }
        }
    }
}
