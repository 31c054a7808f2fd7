/*
 * Holds a title string that callers set directly; the superclass tracks no observable fields.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleBaseBinding extends ViewDataBinding {
  public String title;

  public TitleBaseBinding(Object _bindingComponent, View _root) {
    super((_bindingComponent), (_root), 0);
  }
}
