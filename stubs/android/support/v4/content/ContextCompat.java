/*
 * Stand-in for the old support library's ContextCompat, which MultiSlider 1.2 (io.apptik.widget:multislider, built
 * before AndroidX) calls. An Android build's Jetifier points such calls at AndroidX; this build has no Jetifier, so
 * the one member MultiSlider calls hands on to androidx.core's ContextCompat.
 */
package android.support.v4.content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ContextCompat {
    public static Drawable getDrawable(Context context, int id) {
        return androidx.core.content.ContextCompat.getDrawable(context, id);
    }
}
