package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/** A selection row (item_selection) as the filter sheets include it: an icon, a title, a trailing and a clear icon. */
public abstract class SectionItemBinding extends IconTitleBinding {

  public SectionItemBinding(Object bindingComponent, View root, FrameLayout container,
      TextView title, ImageView icon, ImageView trailingIcon) {
    super(bindingComponent, root, container, title, icon, trailingIcon);
  }
}
