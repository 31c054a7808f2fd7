/*
 * Abstract data binding base with no observed fields that adds a zero NO_ID constant and a mutable
 * label string for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GenericBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;
    // Read where the binding class is first needed.
    public static final int NO_ID = DEFAULT_VALUE;

    public String label;

    public GenericBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }
}
