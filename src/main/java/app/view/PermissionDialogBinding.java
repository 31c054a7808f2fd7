/*
 * Holds a dialog's title, two buttons and two inner layouts so callers can reach them without
 * looking the views up again.
 */
package app.view;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class PermissionDialogBinding {
    public final Button actionButton;

    public final TextView title;

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;

    public final Button secondaryButton;

    /**
     * Every field is final and set only here, so an instance stays tied to the views it was built
     * with.
     */
    public PermissionDialogBinding(LinearLayout rootLayout, TextView title, Button actionButton, LinearLayout contentLayout, LinearLayout footerLayout, Button secondaryButton) {
        this.title = title;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.secondaryButton = secondaryButton;
    }
}
