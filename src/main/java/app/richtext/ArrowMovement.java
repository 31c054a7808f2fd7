/*
 * Arrow-key movement whose initialize does nothing, so attaching it skips the base class's reset
 * of the text's selection.
 */
package app.richtext;

import android.text.Spannable;
import android.text.method.ArrowKeyMovementMethod;
import android.widget.TextView;

public final class ArrowMovement extends ArrowKeyMovementMethod {
    public static ArrowMovement instance = null;

    @Override // android.text.method.MovementMethod
    public final void initialize(TextView widget, Spannable text) {
    }
}
