package app.di;

import app.session.state.ContextAction;
import app.woo.base.WooBaseActivity;
import dagger.internal.DoubleCheck;

/** The steps that the Hilt component and its activities share: a scoped provider and the injection on first context. */
public final class HashUtils {

    private HashUtils() {
    }

    /** The component's scoped provider of binding id: made once, on first use. */
    @SuppressWarnings("unchecked")
    public static <T> T provider(AppComponent2 component, int id) {
        return (T) DoubleCheck.provider((dagger.internal.Provider<Object>) (Object) new SwitchingProvider(component, id));
    }

    /** Injects the activity (the kind picks its component) once its context is available. */
    public static void attachListener(WooBaseActivity activity, int kind) {
        activity.addOnContextAvailableListener(new ContextAction(activity, kind));
    }
}
