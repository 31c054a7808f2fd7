/*
 * Receives a drawable through setIcon; SheetClickListener passes it the celebration avatar.
 */
package app.dialogs;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void setIcon(Drawable drawable);
}
