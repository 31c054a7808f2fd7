/*
 * Bridges platform back-animation callbacks to BackCallbackListener. Each platform BackEvent is
 * wrapped in a new BackEventCompat on every call before it is handed on.
 */
package back.progress;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import androidx.activity.BackEventCompat;

/** Forwards back animation events to a listener while a callback is registered. **/
public final class BackAnimationCallbackAdapter implements OnBackAnimationCallback {

    public final BackCallbackListener listener;
    public final PredictiveBackApi34Helper owner;

    public BackAnimationCallbackAdapter(
            PredictiveBackApi34Helper owner, BackCallbackListener listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        // owner.callback is null after unregister, so late start, progress and cancel events are
        // dropped here.
        if (owner.callback == null) return;

        listener.onBackStarted(new BackEventCompat(backEvent));
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (owner.callback == null) return;

        listener.onBackProgressed(new BackEventCompat(backEvent));
    }

    @Override
    public final void onBackCancelled() {
        if (owner.callback == null) return;

        listener.onBackCancelled();
    }

    @Override
    public final void onBackInvoked() {
        // There is no owner check here: the listener is invoked even when the owner's callback
        // field is null.
        listener.onBackInvoked();
    }
}
