/*
 * Holds an indicator image and title and value text views. Its constructor takes the binding
 * component last and tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IndicatorBaseBinding extends ViewDataBinding {
  public final ImageView indicator;

  public final TextView title;

  public final TextView value;

  public IndicatorBaseBinding(View _root, ImageView indicator, TextView title, TextView value,
      Object _bindingComponent) {
    super((_bindingComponent), (_root), 0);
    this.indicator = indicator;
    this.title = title;
    this.value = value;
  }
}
