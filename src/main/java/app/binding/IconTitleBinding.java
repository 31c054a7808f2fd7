package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.ListItemModel;

public abstract class IconTitleBinding extends ViewDataBinding {

  public final FrameLayout container;
  public final ImageView leadingIcon;
  public final TextView title;
  public final ImageView trailingIcon;

  public ListItemModel mViewModel;

  /** The row's model as the selection rows keep it. */
  public ListItemModel item;

  /** The row's clear button (the container around its clear icon). */
  public final FrameLayout clearIcon;

  /** The row's second line (item_selection's description), shown for the rows that have one. */
  public final TextView description;

  public IconTitleBinding(Object bindingComponent, View root, FrameLayout container,
      TextView title, ImageView icon, ImageView trailingIcon) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.title = title;
    this.leadingIcon = icon;
    this.trailingIcon = trailingIcon;
    this.clearIcon = container;
    this.description = root.findViewById(com.zalbevio.woo.R.id.description);
  }

  public abstract void setListItemModel(ListItemModel object);

  // The row's model under the name the sheets set it by.
  public void setItem(ListItemModel item) {
    setListItemModel(item);
  }
}
