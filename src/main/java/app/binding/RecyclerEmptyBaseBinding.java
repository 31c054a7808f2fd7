/*
 * Holds a list, a loader and an empty-state description text, stored once by the constructor; the
 * superclass tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerEmptyBaseBinding extends ViewDataBinding {
  public final TextView emptyDescription;

  public final ProgressBar loader;

  public final RecyclerView recyclerView;

  public RecyclerEmptyBaseBinding(Object _bindingComponent, View _root, TextView emptyDescription,
      ProgressBar loader, RecyclerView recyclerView) {
    super((_bindingComponent), (_root), 0);
    this.emptyDescription = emptyDescription;
    this.loader = loader;
    this.recyclerView = recyclerView;
  }
}
