/*
 * Holds the dots indicator and the pager of an inflated layout as public final fields, so
 * subclasses and callers can reach both views once the binding exists.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class DotsPagerBinding extends ViewDataBinding {
    public final DotsIndicator dotsIndicator;

    public final ViewPager2 viewPager;

    public DotsPagerBinding(Object component, View root, DotsIndicator dotsIndicator, ViewPager2 viewPager) {
        super(component, root, 0);

        this.dotsIndicator = dotsIndicator;
        this.viewPager = viewPager;
    }
}
