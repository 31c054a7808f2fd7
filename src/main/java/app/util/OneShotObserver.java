package app.util;

import androidx.lifecycle.p0_2;
import androidx.lifecycle.v0_2;

public final class OneShotObserver implements v0_2 {
    public final v0_2 delegate;
    public final p0_2 liveData;

    public OneShotObserver(p0_2 liveData, v0_2 delegate) {
        this.delegate = delegate;
        this.liveData = liveData;
    }

    @Override
    public final void onChanged(Object t) {
        this.delegate.onChanged(t);
        this.liveData.j(this);
    }
}
