/*
 * Abstract holder for an icon-and-text layout that observes no fields and exposes the icon, the
 * value text and the root view as public fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextBaseBinding extends androidx.databinding.ViewDataBinding {
  public final ImageView icon;
  public final TextView value;
  // The root view, as the holder reads it.
  public final View root;

  public IconTextBaseBinding(java.lang.Object bindingComponent, View root,  ImageView icon, TextView value
) {
    super(bindingComponent, root, 0 
      );
    this.icon = icon;
    this.value = value;
    this.root = root;
  }
}
