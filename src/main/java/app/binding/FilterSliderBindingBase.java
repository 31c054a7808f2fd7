/*
 * Holds the views of a jumps filter row and inflates that layout: an icon, a title, a chosen-value
 * text, a count text and a multi-thumb slider. The root linear layout is kept under two field
 * names, so code using either name reaches the same view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import io.apptik.widget.MultiSlider;

/** The binding of view_jumps_filter: the filter's icon, title, chosen range, result count and slider. */
public abstract class FilterSliderBindingBase extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleView;
    public final LinearLayout rootLayout;
    public final TextView valueText;
    public final TextView countView;
    public final MultiSlider rangeSlider;

    /** The panel the toolbar's filter action shows and hides. */
    public final LinearLayout filterLayout;

    protected FilterSliderBindingBase(Object bindingComponent, View root, ImageView iconView, TextView titleView,
            LinearLayout rootLayout, TextView valueText, TextView countView, MultiSlider rangeSlider) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.rootLayout = rootLayout;
        this.valueText = valueText;
        this.countView = countView;
        this.rangeSlider = rangeSlider;
        // Same view as rootLayout, so a visibility change made through either field affects one
        // and the same layout.
        this.filterLayout = rootLayout;
    }

    public static FilterSliderBindingBase inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The generic DataBindingUtil.inflate takes this class as its result type; with
        // attachToParent false the parent only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.view_jumps_filter, parent, attachToParent);
    }
}
