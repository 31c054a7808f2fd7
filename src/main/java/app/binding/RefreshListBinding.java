package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;

public abstract class RefreshListBinding extends n_2 {

    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;

    public RefreshListBinding(Object _bindingComponent, View _root, RecyclerView list, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.refreshLayout = refreshLayout;
    }

}
