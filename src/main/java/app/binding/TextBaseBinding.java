/*
 * Abstract holder for a single-text layout with no observed fields, plus an inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

public abstract class TextBaseBinding extends androidx.databinding.ViewDataBinding {
  public static final int DEFAULT_VALUE;
  public final TextView text;

  static {
    DEFAULT_VALUE = 0;
  }

  public TextBaseBinding(java.lang.Object bindingComponent, View root,  TextView text
) {
    super(bindingComponent, root, 0 
      );
    this.text = text;
  }

    public static TextBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // Inflates view_follow_status and returns the binding the library maps to it; a binding of
        // another type fails the inferred cast at runtime.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_follow_status, parent, attachToParent);
    }
}
