/*
 * Keeps the view model's hintVisible in step with two sources: type 0 observes the hint request
 * flag, and any other type observes the session. Both branches set the same result, true only when
 * the request is TRUE, the session has a hint and that hint is enabled. Each branch reads the
 * other input from the view model, so a change on either side recomputes visibility.
 */
package app.jumps2;

import androidx.lifecycle.Observer;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.Session;

import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;

public final class JumpsToggleObserver implements Observer {
    public final int type;
    public final JumpsViewModel model;

    public JumpsToggleObserver(final JumpsViewModel model, final int type) {
        this.type = type;
        this.model = model;
    }

    @Override
    public final void onChanged(Object obj) {
        // b starts true and each failed condition clears it; Boolean.TRUE.equals treats null as
        // false.
        boolean b = true;
        final JumpsViewModel model = this.model;
        switch (this.type) {
            case 0: {
                final Boolean requested = (Boolean)obj;
                final MutableLiveData hintVisible = model.hintVisible;
                if (Boolean.TRUE.equals(requested)) {
                    final LiveData sessionData = model.session;
                    final Session session = (Session)sessionData.getValue();
                    if (session != null && session.hasHint()) {
                        final Session current = (Session)sessionData.getValue();
                        if (current == null || !Boolean.TRUE.equals(current.getHintEnabled())) {
                            b = false;
                        }
                    }
                    else {
                        b = false;
                    }
                }
                else {
                    b = false;
                }
                hintVisible.setValue(b);
                return;
            }
            default: {
                final Session session = (Session)obj;
                final MutableLiveData hintVisible = model.hintVisible;
                if (session != null && session.hasHint()) {
                    // The request is read from hintRequested's current value, not from the posted
                    // object.
                    if (!Boolean.TRUE.equals(session.getHintEnabled()) || !Boolean.TRUE.equals(model.hintRequested.getValue())) {
                        b = false;
                    }
                }
                else {
                    b = false;
                }
                hintVisible.setValue(b);
                return;
            }
        }
    }
}
