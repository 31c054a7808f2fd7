/*
 * Abstract holder for an icon, label and value layout, with a static inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconValueBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final android.widget.ImageView icon;
  public final android.widget.TextView label;
  public final android.widget.TextView value;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Unlike its siblings, this constructor takes the binding component last; subclasses must pass
   * the views in icon, label, value order.
   */
  public IconValueBaseBinding(View root, ImageView icon, TextView label, TextView value, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
    this.value = value;
  }

    public static IconValueBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Returns whatever binding the library maps to view_statistic_chip; if that is not this
        // type, the inferred cast fails at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_statistic_chip, parent, attachToParent);
    }
}
