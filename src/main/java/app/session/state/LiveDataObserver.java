/*
 * A LiveData Observer whose behaviour and field types depend on kind. Kind 16 passes each value to
 * a function. Kind 0 feeds a SaveSessionsViewModel the Session for an id. Every other kind relays
 * non-null values from a SingleEventLiveData to a wrapped observer.
 */
package app.session.state;

import androidx.lifecycle.Observer;
import androidx.lifecycle.MutableLiveData;

import app.model2.Session;
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel;
import permissions.SingleEventLiveData;
import androidx.lifecycle.ViewModelKt;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object owner;
    public final Object argument;

    // Kind 16: hands each value to a Function1 (the settings screen's observers).
    public LiveDataObserver(int n, Object o) {
        this(n, o, null);
    }

    /**
     * owner and argument are cast in onChanged according to kind, so a pair that does not fit the
     * kind throws ClassCastException on the first value.
     */
    public LiveDataObserver(int n, Object o, Object o2) {
        this.kind = n;
        this.owner = o;
        this.argument = o2;
    }

    @Override
    public final void onChanged(Object object) {
        switch (this.kind) {
            case 16: {
                ((kotlin.jvm.functions.Function1) this.owner).invoke(object);
                return;
            }
            default: {
                // forwards a value once, then clears the event
                Observer observer = (Observer)this.owner;
                MutableLiveData liveData = (SingleEventLiveData)this.argument;
                // Skipping null also ignores the null written back two steps later, so clearing
                // the event does not forward anything a second time.
                if (object == null) return;
                observer.onChanged(object);
                liveData.setValue(null);
                return;
            }
            // Kind 0 has no body and falls out to the session handling after the switch, with
            // owner as the view model and argument as the session id.
            case 0: 
        }
            SaveSessionsViewModel model = (SaveSessionsViewModel)this.owner;
            String id = (String)this.argument;
            Session session = (Session)object;
            // A null session launches a FetchSessionCoroutine in the view model's scope with the
            // model and the id; loading is not changed on this path.
            if (session == null) {
                kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchSessionCoroutine(model, id, null));
            } else {
                // With a session present, loading ends and the session is posted to the model's
                // events.
                model.setLoading(false);
                model.events.setValue(session);
            }
    }
}
