/*
 * Abstract Drawable subclass that adds no members.
 */
package app.ui.animation2;

import android.graphics.drawable.Drawable;

public abstract class BaseDrawable extends Drawable {
}
