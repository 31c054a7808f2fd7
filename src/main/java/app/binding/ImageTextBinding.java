/*
 * Holds the icon, title and subtitle views of an image-with-text row and declares no observable
 * fields, as the 0 passed to super shows.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ImageTextBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    public final TextView titleText;
    /** The icon, under the name the quiver rows read it by. */
    public final ImageView icon;

    public ImageTextBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        // The trailing obj parameter is passed first to super, ahead of the root view.
        super(obj, view, 0);
        this.iconImage = imageView;
        // iconImage and icon both point at the same ImageView, so changes made through either name
        // affect the one view.
        this.icon = imageView;
        this.titleText = textView;
        this.subtitleText = textView2;
    }
}
