/*
 * Holds a frame layout and the image view inside it, stored once by the constructor; the caller
 * supplies both views and no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameImageBaseBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ImageView image;

  public FrameImageBaseBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView image) {
    super((_bindingComponent), (_root), 0);
    this.container = container;
    this.image = image;
  }
}
