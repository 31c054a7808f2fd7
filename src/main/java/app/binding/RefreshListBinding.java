/*
 * Abstract binding that keeps references to a RecyclerView and a SwipeRefreshLayout and reserves
 * no observable-field slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
