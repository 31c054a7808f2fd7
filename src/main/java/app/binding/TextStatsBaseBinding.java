/*
 * Abstract data binding for a row of five text views, exposed both under general names and under
 * jump-row names. The jump-row names are the same view objects as the general ones. The four
 * setters store a value in one of the unprefixed fields and call invalidateAll, so each call
 * schedules a full rebind in the subclass. No local fields are observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextStatsBaseBinding extends ViewDataBinding {

    public final TextView hintView;
    public final TextView subtitleView;
    public final TextView titleView;
    public final TextView unitView;
    public final TextView valueView;
    /**
     * The m-prefixed fields are not written by any code here; the setters write the unprefixed
     * fields.
     */
    public Integer mCountValue;
    public Integer mEndValue;
    public Boolean mEnabled;
    public Integer mStartValue;

    // The jump row's views under their layout names, and its variables.
    public final TextView numberText;
    public final TextView heightText;
    public final TextView airtimeText;
    public final TextView impactText;
    public final TextView timeText;
    public Integer startValue;
    public Integer endValue;
    public Integer countValue;
    public Boolean enabled;

    public TextStatsBaseBinding(Object bindingComponent, View root, TextView titleView, TextView subtitleView, TextView valueView, TextView unitView, TextView hintView) {
        // Zero is the count of locally observed fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.unitView = unitView;
        this.hintView = hintView;
        // These assignments alias views: for example, numberText is the same TextView as
        // valueView, and heightText the same as unitView.
        this.numberText = valueView;
        this.heightText = unitView;
        this.airtimeText = titleView;
        this.impactText = subtitleView;
        this.timeText = hintView;
    }

    /** The row's background colour. */
    public final void setBackgroundColor(int color) {
        // Stores the colour in startValue, then invalidates so the subclass rebinds every
        // expression.
        this.startValue = color;
        invalidateAll();
    }

    /** The colour of the jump's number. */
    public final void setIconColor(int color) {
        this.endValue = color;
        invalidateAll();
    }

    /** The colour of the jump's figures. */
    public final void setTextColor(int color) {
        this.countValue = color;
        invalidateAll();
    }

    /** Whether the row opens the jump; only then its arrow shows. */
    public final void setClickable(boolean clickable) {
        // The boolean is boxed into enabled, then the binding is invalidated.
        this.enabled = clickable;
        invalidateAll();
    }
}
