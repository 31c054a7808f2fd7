/*
 * Holds the views of a button layout, a text view and an included icon-title row binding, and
 * reserves one observable slot through the super constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBinding extends ViewDataBinding {

    public static final int FLAGS_NONE = 0;
    @NonNull
    public final TextView textView;
    @NonNull
    public final IconTitleBinding iconTitle;
    /** The included selection row, under the name the generated binding gives it. */
    public final IconTitleBinding selectionBinding;

    public ButtonBinding(Object _bindingComponent, View _root, TextView textView, IconTitleBinding iconTitle) {
        super(_bindingComponent, _root, 1);
        this.textView = textView;
        this.iconTitle = iconTitle;
        // Both names refer to the one included binding object.
        this.selectionBinding = iconTitle;
    }
}
