/*
 * Declares a binding base whose one view, a FrameLayout container, is stored as given, with no
 * variables and no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseFrameBinding extends ViewDataBinding {
    public final FrameLayout frameContainer;

    public BaseFrameBinding(Object bindingComponent, View view, FrameLayout frameContainer) {
        super(bindingComponent, view, 0);
        this.frameContainer = frameContainer;
    }
}
