package app.detail.session;

import android.content.Context;

/** The draft detail screen as its terms link (app.sensor.ActionRunnable, kind 1) reads it: the context it opens the terms in. */
public interface DetailBaseFragment {
    Context getContext();
}
