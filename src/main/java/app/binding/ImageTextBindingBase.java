/*
 * Holds the icon, title and subtitle of a small layout for data binding, with no observable fields
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBindingBase extends ViewDataBinding {
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;

    public ImageTextBindingBase(final View view, final ImageView iconImage, final TextView titleText, final TextView subtitleText, final Object bindingComponent) {
        // The root view comes before the other views, and the binding component comes last.
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
