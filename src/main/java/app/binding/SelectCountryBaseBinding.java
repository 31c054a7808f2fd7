/*
 * Base binding for the country picker screen, holding its view model, a root linear layout, the
 * countries list and the toolbar.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel;

public abstract class SelectCountryBaseBinding extends ViewDataBinding {

    public SelectCountryViewModel viewModel;
    public final LinearLayout rootLayout;
    public final RecyclerView countriesList;
    public final ToolbarView toolbar;

    public SelectCountryBaseBinding(Object bindingComponent, View rootView, LinearLayout rootLayout, RecyclerView countriesList, ToolbarView toolbar) {
        // One local observer slot, which the concrete binding uses for the countries LiveData.
        super(bindingComponent, rootView, 1);
        this.rootLayout = rootLayout;
        this.countriesList = countriesList;
        this.toolbar = toolbar;
    }

}
