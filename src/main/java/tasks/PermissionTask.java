package tasks;

import android.app.Dialog;

/** A permission request that explains itself in a dialog: the dialog it shows, forgotten once dismissed. */
public class PermissionTask {
    public Dialog dialog;
}
