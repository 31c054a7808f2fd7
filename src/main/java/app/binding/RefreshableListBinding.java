/*
 * Abstract binding for a refreshable list, holding an empty-state text, a content layout, a
 * recycler view and a swipe-refresh layout, each stored once by the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;

public abstract class RefreshableListBinding extends ViewDataBinding {

    public RefreshableListBinding(Object _bindingComponent, View _root, TextView emptyText
            , LinearLayout contentLayout
            , RecyclerView recyclerView
            , SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, 0);
        this.emptyText = emptyText;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        // emptyLayout is the same object as contentLayout, not a separate view, so hiding one
        // hides the other.
        this.emptyLayout = contentLayout;
    }

    /** The empty state's layout (empty_layout), under the name the profile's sessions tab reads it by. */
    public final LinearLayout emptyLayout;

    public final TextView emptyText;

    public final LinearLayout contentLayout;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout refreshLayout;


}
