/*
 * Holds the views of a leaderboard position layout (a photo with title, subtitle, icon and badge)
 * and inflates that layout through DataBindingUtil.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.ExtendedImageView;

public abstract class ExtendedImageBindingBase extends ViewDataBinding {
    /**
     * Always 0, because the static block sets it once.
     */
    public static final int defaultIndex;
    public final ExtendedImageView photoImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView iconImage;
    public final TextView badgeText;

    static {
        defaultIndex = 0;
    }

    /**
     * Takes the root view first and the binding component last; no observable fields are tracked.
     */
    public ExtendedImageBindingBase(final View view, final ImageView iconImage, final TextView titleText, final TextView subtitleText, final TextView badgeText, final ExtendedImageView photoImage, final Object bindingComponent) {
        super(bindingComponent, view, 0);
        this.photoImage = photoImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.badgeText = badgeText;
    }

    public static ExtendedImageBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The binding type that DataBindingUtil returns is inferred from this method's return
        // type, so the layout must be bound to a subclass of this class.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.zalbevio.woo.R.layout.view_leaderboard_current_position, parent, attachToParent);
    }
}
