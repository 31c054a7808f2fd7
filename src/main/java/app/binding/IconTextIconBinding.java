/*
 * Holds an image, a text and a second image, and exposes each view under two names, so callers
 * using either set of names reach the same object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class IconTextIconBinding extends androidx.databinding.ViewDataBinding {

    public static final int INVALID_ID = 0;
    public final ImageView leftImage;
    public final ImageView rightImage;
    public final TextView topText;
    // The names the onboarding pages' adapter binds: the slide's background, its title and its description.
    public static final int NO_ID = INVALID_ID;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView centerText;

    /**
     * Each argument fills two fields: imageView is both leftImage and leftIcon, textView is both
     * topText and centerText, and imageView2 is both rightImage and rightIcon.
     */
    public IconTextIconBinding(Object obj, View view, ImageView imageView, TextView textView, ImageView imageView2) {
        super(obj, view, 0);
        this.leftImage = imageView;
        this.topText = textView;
        this.rightImage = imageView2;
        this.leftIcon = imageView;
        this.centerText = textView;
        this.rightIcon = imageView2;
    }
}
