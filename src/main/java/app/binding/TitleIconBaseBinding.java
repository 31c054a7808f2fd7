/*
 * Holds a title text and an icon view, stored once by the constructor; the superclass tracks no
 * observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleIconBaseBinding extends ViewDataBinding {
  public final TextView titleText;

  public final AppCompatImageView iconView;

  public TitleIconBaseBinding(Object _bindingComponent, View _root, TextView titleText,
      AppCompatImageView iconView) {
    super((_bindingComponent), (_root), 0);
    this.titleText = titleText;
    this.iconView = iconView;
  }
}
