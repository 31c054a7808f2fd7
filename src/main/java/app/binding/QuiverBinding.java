/*
 * Abstract binding for a list screen with an action button, a content layout, a RecyclerView and a
 * swipe refresh layout. It also keeps the QuiverViewModel that a subclass binds from.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.quiver.QuiverViewModel;

public abstract class QuiverBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final LinearLayout contentLayout;

  public final RecyclerView recyclerView;

  public final SwipeRefreshLayout refreshLayout;

  public QuiverViewModel viewModel;

  public QuiverBinding(Object bindingComponent, View view,
      MaterialButton actionButton, LinearLayout contentLayout,
      RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    // Two local field slots are reserved for values a subclass observes.
    super(bindingComponent, view, 2);
    this.actionButton = actionButton;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
