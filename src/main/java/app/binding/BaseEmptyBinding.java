/*
 * Declares a binding base with no views or variables of its own, and reserves no observable-field
 * slots.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseEmptyBinding extends ViewDataBinding {

    public BaseEmptyBinding(Object bindingComponent, View view) {
        super(bindingComponent, view, 0);
    }
}
