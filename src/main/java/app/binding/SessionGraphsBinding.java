/*
 * Holds a RecyclerView and a SwipeRefreshLayout, with a nullable SessionGraphsViewModel field that
 * this class never assigns.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.sessiondetail.graphs.SessionGraphsViewModel;

public abstract class SessionGraphsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @Nullable
    public SessionGraphsViewModel viewModel;

    public SessionGraphsBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
        // Two observable slots where subclasses can register watched values.
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
