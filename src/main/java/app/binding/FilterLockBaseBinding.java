/*
 * Abstract data-binding holder for a filter row with a name text, a background layout and two
 * icons. FilterLockBinding fills the final view fields once in its constructor and reads
 * filterModel whenever it rebinds.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.FilterItem;

public abstract class FilterLockBaseBinding extends ViewDataBinding {
  public static final int NONE;

  /**
   * FilterLockBinding.executeBindings reads this field, but assigning it requests no rebind by
   * itself. The new name only appears after a rebind, such as the one invalidateAll schedules.
   */
  public FilterItem filterModel;

  public final ImageView lockIcon;

  public final LinearLayout backgroundLayout;

  public final ImageView moreIcon;

  public final TextView filterNameView;

  static {
    NONE = 0;
  }

  public FilterLockBaseBinding(Object bindingComponent, View view,
      LinearLayout backgroundLayout, ImageView lockIcon, ImageView moreIcon, TextView filterNameView) {
    // The 0 is the local field count, so this binding observes no fields.
    super(bindingComponent, view, 0);
    this.backgroundLayout = backgroundLayout;
    this.lockIcon = lockIcon;
    this.moreIcon = moreIcon;
    this.filterNameView = filterNameView;
  }

  /** Inflates a filter chip (item_filter) that this binding binds. */
  public static FilterLockBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, the inflated root is added to parent. The result is whatever
    // binding DataBindingUtil creates for the layout.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.item_filter, parent, attachToParent);
  }
}
