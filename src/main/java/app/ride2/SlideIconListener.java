/*
 * Starts a slider's icon animation the first time an animator reports an update, then asks the
 * slider view to redraw. The BooleanRef flag is shared with whoever builds the listener; it is
 * only ever set here, so nothing in this listener clears it again.
 */
package app.ride2;

import android.animation.ValueAnimator;
import android.graphics.drawable.AnimatedVectorDrawable;
import android.graphics.drawable.Drawable;

import com.ncorti.slidetoact.SlideToActView;

import drawables.AnimatedIconDrawable;

import kotlin.jvm.internal.Ref.BooleanRef;

public final class SlideIconListener implements ValueAnimator.AnimatorUpdateListener {
    public final Drawable icon;
    public final BooleanRef state;
    public final SlideToActView view;

    public SlideIconListener(BooleanRef booleanRef, Drawable drawable, SlideToActView slideToActView) {
        this.state = booleanRef;
        this.icon = drawable;
        this.view = slideToActView;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BooleanRef booleanRef = this.state;
        // The icon animation is started only once per slide
        if (booleanRef.element) {
            return;
        }
        Drawable drawable = this.icon;
        // Only the two animatable drawable types are started; any other drawable stays still, yet
        // the view is still invalidated and the flag still set.
        if (drawable instanceof AnimatedVectorDrawable) {
            ((AnimatedVectorDrawable) drawable).start();
        } else if (drawable instanceof AnimatedIconDrawable) {
            ((AnimatedIconDrawable) drawable).start();
        }
        this.view.invalidate();
        // Setting the flag last makes every later update frame return at once.
        booleanRef.element = true;
    }
}
