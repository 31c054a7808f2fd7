/*
 * Holds the views of a support screen for data binding: thirteen support item views, a loading
 * indicator and a header text. The constructor takes them in field order (six items, then the
 * indicator and the header, then the remaining seven) and fixes them for the life of the binding.
 * There is no view model field.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.SupportItemView;

public abstract class SupportItemsBindingBase extends ViewDataBinding {
    public final SupportItemView itemOne;
    public final SupportItemView itemTwo;
    public final SupportItemView itemThree;
    public final SupportItemView itemFour;
    public final SupportItemView itemFive;
    public final SupportItemView itemSix;
    public final ProgressBar loadingIndicator;
    public final TextView headerText;
    public final SupportItemView itemSeven;
    public final SupportItemView itemEight;
    public final SupportItemView itemNine;
    public final SupportItemView itemTen;
    public final SupportItemView itemEleven;
    public final SupportItemView itemTwelve;
    public final SupportItemView itemThirteen;

    public SupportItemsBindingBase(final Object bindingComponent, final View view, final SupportItemView itemOne, final SupportItemView itemTwo, final SupportItemView itemThree, final SupportItemView itemFour, final SupportItemView itemFive, final SupportItemView itemSix, final ProgressBar loadingIndicator, final TextView headerText, final SupportItemView itemSeven, final SupportItemView itemEight, final SupportItemView itemNine, final SupportItemView itemTen, final SupportItemView itemEleven, final SupportItemView itemTwelve, final SupportItemView itemThirteen) {
        // Zero observable fields are registered with ViewDataBinding for this layout.
        super(bindingComponent, view, 0);
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.loadingIndicator = loadingIndicator;
        this.headerText = headerText;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemNine = itemNine;
        this.itemTen = itemTen;
        this.itemEleven = itemEleven;
        this.itemTwelve = itemTwelve;
        this.itemThirteen = itemThirteen;
    }
}
