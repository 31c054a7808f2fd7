/*
 * Holds final references to two icons and two labels of an image-and-text layout for subclasses to
 * fill; the zero passed to the super constructor declares that no observable fields are tracked.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBaseBinding extends ViewDataBinding {
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView topLabel;
    public final TextView bottomLabel;

    public ImageTextBaseBinding(final View view, final ImageView leftIcon, final ImageView rightIcon, final TextView topLabel, final TextView bottomLabel, final Object o) {
        super(o, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.topLabel = topLabel;
        this.bottomLabel = bottomLabel;
    }
}
