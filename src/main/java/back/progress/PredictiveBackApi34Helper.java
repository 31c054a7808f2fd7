/*
 * Replaces the base helper's callback with an adapter bound to this helper. Registration in the
 * base class then yields a callback that also forwards start, progress and cancel events.
 */
package back.progress;

import android.window.OnBackInvokedCallback;

/**
 * The helper class for API-34 predictive back.
 *
 * Note: The callback for API-34+ is an OnBackAnimationCallback, so progress events from the
 * system are forwarded to the listener.
 */
public final class PredictiveBackApi34Helper extends PredictiveBackHelper {

    @Override
    public final OnBackInvokedCallback createCallback(BackCallbackListener listener) {
        return new BackAnimationCallbackAdapter(this, listener);
    }
}
