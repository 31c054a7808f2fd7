package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.feature.component.SwipeRefreshLayout;

public abstract class SwipeListBinding extends androidx.databinding.ViewDataBinding {
  public final TextView emptyText;
  public final RecyclerView list;
  public final SwipeRefreshLayout refreshLayout;
  /** The refresh layout under the name the list's loading callback gives it. */
  public final SwipeRefreshLayout swipeRefresh;
  /** The empty text, under the name the user list's empty state reads it by. */
  public final TextView description;

  public SwipeListBinding(java.lang.Object bindingComponent, View root,  TextView emptyText, RecyclerView list, SwipeRefreshLayout refreshLayout
) {
    super(bindingComponent, root, 0 
      );
    this.emptyText = emptyText;
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.swipeRefresh = refreshLayout;
    this.description = emptyText;
  }
}
