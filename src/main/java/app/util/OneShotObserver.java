/*
 * Forwards the first value it receives to the wrapped observer, then unregisters itself from the
 * LiveData, so later changes are not delivered.
 */
package app.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class OneShotObserver implements Observer {
    public final Observer delegate;
    public final LiveData liveData;

    public OneShotObserver(LiveData liveData, Observer delegate) {
        this.delegate = delegate;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        this.delegate.onChanged(t);
        this.liveData.removeObserver(this);
    }
}
