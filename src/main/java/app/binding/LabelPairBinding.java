/*
 * Holds the two TextViews of a label-pair layout for subclasses; it declares no variables and no
 * observed fields of its own.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabelPairBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    public LabelPairBinding(Object obj, @NonNull View view, @NonNull TextView textView, @NonNull TextView textView2) {
        // The 0 is the number of observed local fields.
        super(obj, view, 0);
        this.primaryText = textView;
        this.secondaryText = textView2;
    }

}
