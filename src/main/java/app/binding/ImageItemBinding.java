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

  public String label;

  public ImageItemBinding(Object bindingComponent, View view,
      FrameLayout container, ExtendedImageView imageView, TextView titleText,
      FrameLayout badgeContainer) {
    super(bindingComponent, view, 0);
    this.container = container;
    this.imageView = imageView;
    this.titleText = titleText;
    this.badgeContainer = badgeContainer;
  }
}
