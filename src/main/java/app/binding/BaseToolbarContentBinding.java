/*
 * Declares a binding base that keeps one FrameLayout content container as the subclass gives it,
 * with no variables and no observable-field slots.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class BaseToolbarContentBinding extends ViewDataBinding {
    public final FrameLayout contentContainer;

    public BaseToolbarContentBinding(Object bindingComponent, View view, FrameLayout contentContainer) {
        super(bindingComponent, view, 0);
        this.contentContainer = contentContainer;
    }
}
