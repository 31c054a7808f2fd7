/*
 * Base for back-gesture animators. The constructor keeps the animated view and reads one
 * interpolator and three durations from that view's context, so every subclass uses the same
 * values. lastBackEvent is a public slot that starts out null.
 */
package back.progress;

import android.animation.TimeInterpolator;
import android.content.Context;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.activity.BackEventCompat;

import com.zalbevio.woo.R;

import androidx.core.view.animation.PathInterpolatorCompat;
import com.google.android.material.motion.MotionUtils;

public abstract class BackAnimationHelper {
    public final TimeInterpolator interpolator;
    public final int mediumDuration;
    public final int shortDuration;
    public final int briefDuration;
    public final View view;

    public BackEventCompat lastBackEvent;

    public BackAnimationHelper(View view) {
        this.view = view;
        Context context = view.getContext();
        Interpolator linearOutSlowInInterpolator =
                (Interpolator) PathInterpolatorCompat.create(0.0f, 0.0f, 0.0f, 1.0f);
        // The theme attribute is passed along with the locally built interpolator. Each duration
        // call below pairs an attribute with a number (300, 150, 100) in the same way. Note that
        // briefDuration comes from Short3 with 150, while shortDuration comes from Short2 with
        // 100.
        this.interpolator = MotionUtils.resolveThemeInterpolator(
                context,
                R.attr.motionEasingStandardDecelerateInterpolator,
                linearOutSlowInInterpolator);
        this.mediumDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationMedium2, 300);
        this.briefDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort3, 150);
        this.shortDuration = MotionUtils.resolveThemeDuration(context, R.attr.motionDurationShort2, 100);
    }
}
