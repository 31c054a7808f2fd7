/*
 * Holds a list screen's views: the root linear layout, a list inside a swipe-to-refresh layout,
 * and a toolbar. It also holds a user list view model that is set from outside. One observable
 * local field is declared to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;

import app.profile.load.BaseUserViewModel;

public abstract class RefreshListBaseBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  public final ToolbarView toolbar;

  public BaseUserViewModel listViewModel;

  /** The list under the name the generated binding gives it. */
  public final RecyclerView recyclerView;

  public RefreshListBaseBinding(Object _bindingComponent, View _root, LinearLayout rootLayout, RecyclerView list,
      SwipeRefreshLayout refreshLayout, ToolbarView toolbar) {
    super((_bindingComponent), (_root), 1);
    this.rootLayout = rootLayout;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    // recyclerView is the same object as list, so both names reach one RecyclerView.
    this.recyclerView = list;
  }
}
