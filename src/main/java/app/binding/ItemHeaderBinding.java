/*
 * Holds a header row's icon, title and subtitle views plus a mutable Continent model, and declares
 * no observable fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.model2.Continent;

public abstract class ItemHeaderBinding extends androidx.databinding.ViewDataBinding {
    public final ImageView iconImage;
    public final TextView subtitleText;
    /**
     * The constructor never sets model, so it stays null until other code assigns it.
     */
    public Continent model;
    public final TextView titleText;

    public ItemHeaderBinding(View view, ImageView imageView, TextView textView, TextView textView2, Object obj) {
        super(obj, view, 0);
        this.titleText = textView;
        this.iconImage = imageView;
        this.subtitleText = textView2;
    }
}
