/*
 * Holds the continent selection screen's root layout, continent list and toolbar, plus its
 * SelectContinentViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectcontinent.SelectContinentViewModel;

public abstract class SelectContinentBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView continentList;
    public final LinearLayout rootLayout;
    public final ToolbarView toolbar;
    public SelectContinentViewModel mViewModel;

    // The views under the names the generated binding gives them.
    public final LinearLayout emptyLayout;

    public SelectContinentBinding(Object obj, View view, LinearLayout linearLayout, RecyclerView recyclerView, ToolbarView toolbarView) {
        // One local field slot is reserved for a single observed value.
        super(obj, view, 1);
        this.rootLayout = linearLayout;
        this.continentList = recyclerView;
        this.toolbar = toolbarView;
        // emptyLayout is the same LinearLayout object as rootLayout, not a separate view.
        this.emptyLayout = linearLayout;
    }
}
