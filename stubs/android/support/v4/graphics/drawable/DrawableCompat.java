/*
 * Stand-in for the old support library's DrawableCompat, which MultiSlider 1.2 (built before AndroidX) calls. An
 * Android build's Jetifier points such calls at AndroidX; this build has no Jetifier, so the members MultiSlider
 * calls hand on to androidx.core's DrawableCompat.
 */
package android.support.v4.graphics.drawable;

import android.graphics.drawable.Drawable;

public class DrawableCompat {
    public static Drawable wrap(Drawable drawable) {
        return androidx.core.graphics.drawable.DrawableCompat.wrap(drawable);
    }

    public static void setTint(Drawable drawable, int tint) {
        androidx.core.graphics.drawable.DrawableCompat.setTint(drawable, tint);
    }
}
