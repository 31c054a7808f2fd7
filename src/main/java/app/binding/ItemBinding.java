/*
 * Holds the image, title and subtitle views of a list item along with the Notification2 it shows;
 * the nullable item field is public and never assigned here.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.Notification2;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ItemBinding extends ViewDataBinding {

    @NonNull
    public final ExtendedImageView image;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    /**
     * A plain field: this class neither observes it nor rebinds when it is assigned.
     */
    @Nullable
    public Notification2 item;

    public ItemBinding(Object _bindingComponent, View _root, ExtendedImageView image, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.image = image;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
