/*
 * Holds an icon and a label for the nearby-user marker layout, and inflates that layout through
 * DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView label;

    /**
     * Stores icon and label as given; no observable slots are reserved.
     */
    public IconLabelBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
        super(_bindingComponent, _root, 0);
        this.icon = icon;
        this.label = label;
    }

    /** Inflates the nearby-user marker layout (marker_nearby_user) that this binding binds. */
    public static IconLabelBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.marker_nearby_user, null, false);
    }

    /**
     * Unlike the one-argument form, passes the parent so its layout parameters apply;
     * attachToParent decides whether the new root is also added to it.
     */
    public static IconLabelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.marker_nearby_user, parent, attachToParent);
    }
}
