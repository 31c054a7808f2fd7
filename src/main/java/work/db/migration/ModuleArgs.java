package work.db.migration;

import android.content.Context;

/** The module that hands the application context to the singleton component (Hilt's ApplicationContextModule). */
public final class ModuleArgs {
    public final Context context;

    public ModuleArgs(Context context) {
        this.context = context;
    }
}
