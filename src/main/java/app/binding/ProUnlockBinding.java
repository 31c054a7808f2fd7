/*
 * Abstract binding base holding a title, a page-dots indicator, a button and a ViewPager2, plus a
 * view model field it leaves unset. The constructor only stores the views and passes the root to
 * ViewDataBinding with one observed local field slot.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.prounlock.ProUnlockViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class ProUnlockBinding extends androidx.databinding.ViewDataBinding {

    public final TextView titleView;
    public final DotsIndicator dotsIndicator;
    public final MaterialButton button;
    public final ViewPager2 pager;
    public ProUnlockViewModel viewModel;

    public ProUnlockBinding(Object _bindingComponent, View _root, TextView titleView,
            DotsIndicator dotsIndicator, MaterialButton button, ViewPager2 pager) {
        super(_bindingComponent, _root, 1);
        this.titleView = titleView;
        this.dotsIndicator = dotsIndicator;
        this.button = button;
        this.pager = pager;
    }

}
