/*
 * Draws a count marker on the map: the constructor inflates the marker layout into the given
 * container, then sets the radius, ring tint, label, text color, pulse animators and click wiring
 * from the count. updatePosition and the setLayoutParams override both size the view to 1.6 times
 * its diameter and center it on the screen point. Clicks go through MarkerClickListener to the
 * MarkerListener given to setListener.
 */
package ui.map.marker;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.model.LatLng;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout;

import app.binding.ImageGroupBinding;

import kotlin.jvm.internal.Intrinsics;

import app.core.Checks;

/**
 * Custom view for a circle on the map that displays a count, surrounded by pulsing rings when
 * the count is positive.
 */
public final class MarkerView extends MapMarkerView {

    /**
     * Half the marker's pixel size, set once by setRadius and used for every layout size
     * calculation.
     */
    public float radius;
    public Paint backgroundPaint;
    public Paint textPaint;
    public final ImageGroupBinding binding;
    public final ViewGroup container;
    public final int count;
    /**
     * Holds the six ring animators only when count is positive; otherwise it has no children.
     */
    public AnimatorSet pulseSet;
    public MarkerListener listener;

    /**
     * @param context The current context
     * @param latLng The marker's position on the map in terms of Lat/Lng
     * @param point The marker's position on the screen
     * @param container The layout into which the marker is inflated
     * @param count The number shown in the marker
     */
    public MarkerView(Context context, LatLng latLng, Point point, PulseOverlayLayout container, int count) {
        super(context, latLng, point);

        this.container = container;
        this.count = count;
        backgroundPaint = new Paint();
        textPaint = new Paint();
        pulseSet = new AnimatorSet();
        AnimatorSet markerSet = new AnimatorSet();
        // attachToParent is true, so the inflated marker layout is added to the container right
        // away.
        ViewDataBinding viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.marker_spot2, container, true);
        this.binding = (ImageGroupBinding) viewBinding;

        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(...)");

        String countValue = String.valueOf(count);

        setVisibility(View.INVISIBLE);

        // This must run before any layout sizing, because updatePosition and setLayoutParams
        // derive the size from radius.
        setRadius(count);
        bindClickListeners();

        // A zero count gets a white tint; any other count, negatives included, gets the primary
        // color.
        int colorResId = this.count == 0 ? R.color.white : R.color.colorPrimary;
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        ColorStateList colorStateList = ContextCompat.getColorStateList(context2, colorResId);

        binding.imageOne.setImageTintList(colorStateList);

        setupScaleAnimation(context);
        setupBackgroundPaint(context);
        setupTextPaint(context);

        Property scaleXProperty = View.SCALE_X;
        ImageView imageView = binding.imageTwo;

        // First ring: it grows from 1.0 to 1.6 times its size while fading from 0.5 to fully
        // transparent over 2.5 s, repeating without end after a 1 s delay.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(imageView, scaleXProperty, 1.0F, 1.6F);
        Intrinsics.checkNotNullExpressionValue(scaleX.setDuration(2500L), "setDuration(...)");

        ObjectAnimator scaleY = ObjectAnimator.ofFloat(imageView, View.SCALE_Y, 1.0F, 1.6F);
        Intrinsics.checkNotNullExpressionValue(scaleY.setDuration(2500L), "setDuration(...)");

        ObjectAnimator alpha = ObjectAnimator.ofFloat(imageView, View.ALPHA, 0.5F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(alpha.setDuration(2500L), "setDuration(...)");

        scaleX.setRepeatCount(-1);
        scaleY.setRepeatCount(-1);
        alpha.setRepeatCount(-1);
        scaleX.setStartDelay(1000L);
        scaleY.setStartDelay(1000L);
        alpha.setStartDelay(1000L);

        alpha.addListener(new PulseRestartListener(alpha, 0));
        scaleX.addListener(new PulseRestartListener(scaleX, 1));
        scaleY.addListener(new PulseRestartListener(scaleY, 2));

        Property scaleXProperty2 = View.SCALE_X;
        ImageView imageView2 = binding.imageThree;

        // The second ring uses the same motion with a 2 s delay, so the two rings pulse one second
        // apart.
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(imageView2, scaleXProperty2, 1.0F, 1.6F);
        Intrinsics.checkNotNullExpressionValue(scaleX2.setDuration(2500L), "setDuration(...)");

        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(imageView2, View.SCALE_Y, 1.0F, 1.6F);
        Intrinsics.checkNotNullExpressionValue(scaleY2.setDuration(2500L), "setDuration(...)");

        ObjectAnimator alpha2 = ObjectAnimator.ofFloat(imageView2, View.ALPHA, 0.5F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(alpha2.setDuration(2500L), "setDuration(...)");

        scaleX2.setRepeatCount(-1);
        scaleY2.setRepeatCount(-1);
        alpha2.setRepeatCount(-1);
        scaleX2.setStartDelay(2000L);
        scaleY2.setStartDelay(2000L);
        alpha2.setStartDelay(2000L);

        alpha2.addListener(new PulseRestartListener(alpha2, 3));
        scaleX2.addListener(new PulseRestartListener(scaleX2, 4));
        scaleY2.addListener(new PulseRestartListener(scaleY2, 5));

        //set animation to pulsate
        this.pulseSet = new AnimatorSet();
        // For a count of 0 or less the set gets no children, so it animates no rings.
        if (count > 0) {
            pulseSet
                    .playTogether(alpha, scaleX, scaleY, alpha2, scaleX2, scaleY2);
        }

        // These scale and fade animators shrink the whole marker to nothing; MarkerHideListener is
        // attached to the fade, which lasts 300 ms.
        ObjectAnimator sX = ObjectAnimator.ofFloat(this, View.SCALE_X, 1.0F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(sX, "ofFloat(...)");
        ObjectAnimator sY = ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.0F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(sY, "ofFloat(...)");
        ObjectAnimator alphaAll = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0F, 0.0F);
        Intrinsics.checkNotNullExpressionValue(alphaAll.setDuration(300L), "setDuration(...)");
        alphaAll.addListener(new MarkerHideListener(this));

        //set animation to markerView
        markerSet.playTogether(alphaAll, sX, sY);

        // Counts from 1 to 99 show their digits, e.g. 42 gives "42"; 100 or more, such as 250,
        // give "99+"; 0 and negatives give an em dash.
        boolean isValidCount = 1 <= count;
        if (isValidCount && count >= 100) {
            isValidCount = false;
        }

        String label = isValidCount ? countValue
                : count > 99 ? "99+" : "\u2014";

        TextView textView = binding.title;
        textView.setText(label);
        textView.setTextColor(ContextCompat.getColor(
                context,
                count > 0 ? R.color.white : R.color.icon_grey)
        );

        bindClickListeners();

    }

    private void setupBackgroundPaint(Context context) {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(ContextCompat.getColor(context, android.R.color.holo_red_dark));
        backgroundPaint.setAntiAlias(true);
    }
    private void setupScaleAnimation(Context context){
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.pulse);
        if (animation != null) {
            animation.setDuration(100L);
        }
    }
    private void setupTextPaint(Context context) {
        textPaint = new Paint();
        textPaint.setColor(ContextCompat.getColor(context, R.color.white));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(context.getResources().getDimensionPixelSize(R.dimen.text_14));
    }

    /**
     * Layout the view and update its position on the map
     */
    @Override
    public void updatePosition(Point newPosition) {
        screenPosition = newPosition;
        Intrinsics.checkNotNull(newPosition);
        screenPosition = newPosition;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);

        float maxScale = 1.6F;
        float diameter = radius * 2;

        // The box is the diameter times 1.6, the rings' largest scale, so a fully grown ring still
        // fits. Example: radius 72 gives 144 × 1.6 = 230.4, truncated to 230.
        int sizePx = (int) (diameter * maxScale);

        layoutParams.width = sizePx;
        layoutParams.height = sizePx;

        int halfWidth = sizePx / 2;
        // The margins put the box's center on the point: with size 230 and point (500, 300), the
        // margins are 385 and 185.
        layoutParams.leftMargin = newPosition.x - halfWidth;
        layoutParams.topMargin = newPosition.y - halfWidth;

        // super is used so that this class's own setLayoutParams override, which would rebuild the
        // params, is skipped.
        super.setLayoutParams(layoutParams);
        binding.getRoot().setLayoutParams(layoutParams);

        invalidate();
    }

    public final void bindClickListeners(){
        ImageGroupBinding b = binding;
        b.getRoot().setOnClickListener(new MarkerClickListener(this, 0));
        b.imageOne.setOnClickListener(new MarkerClickListener(this, 1));
        boolean hasJumps = count != 0;
        // setOnClickListener makes a view clickable, so the flags are set afterwards: an empty
        // marker (count 0) is clickable only on its root, and any other marker only on its first
        // image.
        b.getRoot().setClickable(!hasJumps);
        b.imageOne.setClickable(hasJumps);
    }

    // Radius in px, from a dp size that grows with the count
    private void setRadius(int count) {
        int dp;
        // Size steps: 0 or less gives 36 dp, 1 to 10 gives 40 dp, 11 to 50 gives 48 dp, and above
        // 50 gives 60 dp; e.g. a count of 25 uses 48 dp.
        if (count <= 0) {
            dp = 36;
        } else if (count >= 0 && count < 11) {
            dp = 40;
        } else if (11 <= count && count < 51) {
            dp = 48;
        } else if (count > 50) {
            dp = 60;
        } else  {
            dp = 32;
        }
        // The cast applies before the division, so an odd pixel size keeps its half pixel, e.g.
        // 145 px gives a radius of 72.5.
        radius = (float) Checks.dpToPx(dp) / 2;

    }

    /**
     * Ignores the given params and sizes the view around its stored screen position
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // Any params passed in are replaced; screenPosition must not be null when this runs.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
        // Same size rule as updatePosition: 2 × radius × 1.6, truncated, with margins that center
        // the box on screenPosition.
        int size2 = (int) (2 * radius * 1.6f);
        layoutParams.width = size2;
        layoutParams.height = (int) (2 * radius * 1.6f);
        layoutParams.leftMargin = screenPosition.x - (size2 / 2);
        layoutParams.topMargin = screenPosition.y - (layoutParams.height / 2);
        super.setLayoutParams(layoutParams);
        binding.getRoot().setLayoutParams(layoutParams);
    }

    /**
     * Register a marker click listener for this view
     */
    public final void setListener(MarkerListener markerListener) {
        Intrinsics.checkNotNullParameter(markerListener, "listener");
        this.listener = markerListener;
    }
}
