package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public static final int NONE;

  public final RecyclerView recyclerView;

  static {
    NONE = 0;
  }

  public RecyclerBaseBinding(Object bindingComponent, View view,
      RecyclerView recyclerView) {
    super(bindingComponent, view, 0);
    this.recyclerView = recyclerView;
  }

  /** Inflates the filters row layout (view_filters); the data binding mapper binds it with ListBinding, a RecyclerBinding. */
  public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_filters, root, attachToRoot);
  }
}
