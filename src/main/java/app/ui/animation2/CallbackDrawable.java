/*
 * Abstract Drawable that is also a Drawable.Callback, with no members of its own.
 */
package app.ui.animation2;

import android.graphics.drawable.Drawable;

public abstract class CallbackDrawable extends BaseDrawable implements Drawable.Callback {
}
