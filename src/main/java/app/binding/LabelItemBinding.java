/*
 * Abstract data-binding holder for a label row that holds a LegendItem variable and observes no
 * local fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import legend.LegendItem;

public abstract class LabelItemBinding extends ViewDataBinding {
    @NonNull
    public final View root;
    @NonNull
    public final TextView labelText;
    public LegendItem mViewModel;
    public static final int DIRTY_NONE = 0;

    /**
     * root_ becomes ViewDataBinding's root, while the separate root argument fills the public root
     * field; the two need not be one view.
     */
    public LabelItemBinding(Object bindingComponent, View root_, View root, TextView labelText) {
        super(bindingComponent, root_, 0);
        this.root = root;
        this.labelText = labelText;
    }

}
