/*
 * Holds an icon, a label view and the DescriptionItem they show. The item is a plain field that
 * callers set directly, and the superclass tracks no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.DescriptionItem;

public abstract class ImageLabelBaseBinding extends ViewDataBinding {
  public static final int NONE = 0;

  public DescriptionItem viewModel;

  public final ImageView icon;

  public final TextView label;

  public ImageLabelBaseBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
    super((_bindingComponent), (_root), 0);
    this.icon = icon;
    this.label = label;
  }
}
