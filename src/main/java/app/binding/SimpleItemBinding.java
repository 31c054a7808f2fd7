package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.model2.WooMessage;

/**
 * Abstract binding for a list item that holds no view fields and observes nothing. A subclass
 * binds the message in itemModel.
 */
public abstract class SimpleItemBinding extends ViewDataBinding {
  public static final int NONE;

  public WooMessage itemModel;

  static {
    NONE = 0;
  }

  public SimpleItemBinding(Object bindingComponent, View view) {
    super(bindingComponent, view, 0);
  }
}
