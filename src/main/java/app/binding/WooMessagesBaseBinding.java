/*
 * Base binding for a messages screen, holding its view model, the messages list, the
 * pull-to-refresh layout and the toolbar.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.woomessages.WooMessagesViewModel;

public abstract class WooMessagesBaseBinding extends ViewDataBinding {

    public WooMessagesViewModel viewModel;
    public final RecyclerView messagesList;
    public final SwipeRefreshLayout refreshLayout;
    public final ToolbarView toolbar;

    public WooMessagesBaseBinding(Object bindingComponent, View rootView, RecyclerView messagesList, SwipeRefreshLayout refreshLayout, ToolbarView toolbar) {
        // Two local observer slots, reserved for the concrete binding to register observables
        // into.
        super(bindingComponent, rootView, 2);
        this.messagesList = messagesList;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }

}
