/*
 * Abstract data-binding holder for a panel row with an icon, a title text and a subtitle text,
 * plus an optional Country item; it stores the views it is given and observes no local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model2.Country;

public abstract class ItemPanelBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView subtitleText;
    @Nullable
    public Country item;

    // The views under the names the generated binding gives them.
    public final TextView nameText;

    // The root view, as the holder reads it.
    public final View root;

    public ItemPanelBinding(View root, ImageView iconImage, TextView titleText, TextView subtitleText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.root = root;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        // nameText is not a separate view: it holds the same TextView object as subtitleText, so a
        // change made through either name affects one view.
        this.nameText = subtitleText;
    }

}
