/*
 * Exposes the title text, icon and detail text views of an inflated layout as public final fields,
 * and tells the base class that the binding observes no fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextsBinding extends ViewDataBinding {

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView detailView;

    public ImageTextsBinding(Object component, View root, TextView titleView, ImageView iconView, TextView detailView) {
        super(component, root, 0);

        this.titleView = titleView;
        this.iconView = iconView;
        this.detailView = detailView;
    }
}
