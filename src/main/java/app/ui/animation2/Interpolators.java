/*
 * Shares one LinearInterpolator, used by the outerOpacity fade in SegmentedAnimationListener.
 */
package app.ui.animation2;

import android.view.animation.LinearInterpolator;

public abstract class Interpolators {
    public static final LinearInterpolator linearInterpolator = new LinearInterpolator();
}
