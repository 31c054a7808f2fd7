/*
 * Abstract binding base for a selection list screen. It stores an empty-state layout, a
 * RecyclerView, a swipe-refresh layout and a toolbar, and leaves the view model field unset.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.quiver.selectkiteproperty.SelectKitePropertyViewModel;

public abstract class SelectKiteBinding extends androidx.databinding.ViewDataBinding {

    public final LinearLayout emptyLayout;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarView toolbar;
    public SelectKitePropertyViewModel viewModel;

    public SelectKiteBinding(Object object, View root, LinearLayout emptyLayout,
            RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, ToolbarView toolbar) {
        // Reserves two observed local field slots in ViewDataBinding.
        super(object, root, 2);
        this.emptyLayout = emptyLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }


}
