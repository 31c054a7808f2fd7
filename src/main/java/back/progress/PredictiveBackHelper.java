/*
 * Registers at most one OnBackInvokedCallback per helper on a view's back dispatcher, and removes
 * it again. The callback object comes from createCallback, which subclasses override to change
 * what reaches the BackCallbackListener. The callback field is the shared state that records
 * whether registration happened, so register must come before unregister.
 */
package back.progress;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import androidx.activity.t;

import java.util.Objects;

/**
 * The helper class for API-33 predictive back.
 *
 * <p>Note: Animation is only supported on API-34+ (predictive back with animation). API-33 only
 * respects the back callback priority from the predictive back.
 */
public class PredictiveBackHelper {

    /**
     * Non-null only between a successful register and the next unregister. The API-34 adapter
     * reads this field to decide whether to forward events.
     */
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackCallbackListener listener) {
        Objects.requireNonNull(listener);
        // A null listener fails here with NullPointerException, before any callback object is
        // built.
        return new t(listener, 2);
    }

    /**
     * Registers the {@link OnBackInvokedCallback} with {@code view} and the listener.
     *
     * @param listener The listener of the back event.
     * @param view The view to register.
     * @param gestureOnly Whether the callback is registered with overlay priority.
     */
    public void register(
            BackCallbackListener listener, View view, boolean gestureOnly) {
        // A second register while a callback is held is ignored, so one helper never registers two
        // callbacks.
        if (this.callback != null) {
            return;
        }
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        // If no dispatcher is found, nothing is registered and callback stays null, so a later
        // register can try again.
        if (dispatcher == null) {
            return;
        }

        this.callback = createCallback(listener);
        // gestureOnly selects PRIORITY_OVERLAY, which the dispatcher serves ahead of
        // default-priority callbacks.
        dispatcher.registerOnBackInvokedCallback(
                gestureOnly
                        ? OnBackInvokedDispatcher.PRIORITY_OVERLAY
                        : OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                this.callback);
    }

    /** Unregisters the {@link OnBackInvokedCallback} **/
    public void unregister(View view) {
        OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
        if (dispatcher == null) {
            return;
        }
        dispatcher.unregisterOnBackInvokedCallback(this.callback);
        // Clearing the field lets register work again. It also makes the API-34 adapter drop
        // start, progress and cancel events.
        this.callback = null;
    }
}
