/*
 * Abstract binding for an image item with a container frame, an image view, a title text and a
 * badge frame. Each view is also published under a second field name, and the class adds a label
 * string with no logic attached to it here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ImageItemBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final ExtendedImageView imageView;

  public final TextView titleText;

  public final FrameLayout badgeContainer;

  /**
   * A plain field; setting it neither marks anything dirty nor schedules a rebind.
   */
  public String label;

  // The views under the names of their ids (add_layout, profile_image, text, text_layout), as the riders' row reads them.
  public final FrameLayout addLayout;
  public final ExtendedImageView profileImage;
  public final TextView text;
  public final FrameLayout textLayout;

  public ImageItemBinding(Object bindingComponent, View view,
      FrameLayout container, ExtendedImageView imageView, TextView titleText,
      FrameLayout badgeContainer) {
    super(bindingComponent, view, 0);
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.badgeContainer = badgeContainer;
    // Each alias holds the very same view object as its counterpart, so state changed through one
    // name shows up through the other.
    this.addLayout = container;
    this.profileImage = imageView;
    this.text = titleText;
    this.textLayout = badgeContainer;
  }
}
