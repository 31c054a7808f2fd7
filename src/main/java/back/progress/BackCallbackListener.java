package back.progress;

import androidx.activity.BackEventCompat;

/**
 * Interface for listening to back callback events.
 */
public interface BackCallbackListener {

    /**
     * Handles back event when back gesture starts.
     */
    void onBackStarted(BackEventCompat backEvent);

    /**
     * Handles back event when back gesture progresses.
     */
    void onBackProgressed(BackEventCompat backEvent);

    /**
     * Handles when the back gesture is cancelled.
     */
    void onBackCancelled();

    /**
     * Handles when the back gesture is invoked.
     */
    void onBackInvoked();
}
