/*
 * Abstract holder for a list layout: it keeps the RecyclerView, the pull-to-refresh container and
 * a NotificationViewModel slot, and reserves two observable field slots in the base binding for a
 * subclass to register.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.notifications.NotificationViewModel;

public abstract class NotificationsBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public NotificationViewModel viewModel;

    public NotificationsBinding(Object _bindingComponent, View _root,
                                RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, 2);
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
