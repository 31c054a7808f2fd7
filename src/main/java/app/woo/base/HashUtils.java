package app.woo.base;

import app.base.BaseActivity;
import app.session.state.ContextAction;

/** The helper WooBaseActivity calls to inject its activities (kept apart from the components in app.di). */
public final class HashUtils {
    private HashUtils() {
    }

    /** Runs the activity's member injection once its context is available. */
    public static void attachListener(BaseActivity activity, int kind) {
        activity.addOnContextAvailableListener(new ContextAction(activity, kind));
    }
}
