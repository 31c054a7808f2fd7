/*
 * Abstract binding that holds a single RecyclerView and observes no fields. A subclass supplies
 * the view from its mapped slots.
 */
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
}
