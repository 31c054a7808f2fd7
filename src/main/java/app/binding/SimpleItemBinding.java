package app.binding;

import android.view.View;

import androidx.databinding.n_2;

import app.model2.WooMessage;

public abstract class SimpleItemBinding extends n_2 {
  public static final int NONE;

  public WooMessage itemModel;

  static {
    NONE = 0;
  }

  public SimpleItemBinding(Object bindingComponent, View view) {
    super(bindingComponent, view, 0);
  }
}
