/*
 * Holds the root FrameLayout of a layout that observes nothing (zero local field slots) and keeps
 * it in flContentRoot.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

public abstract class FrameContainerBinding extends androidx.databinding.ViewDataBinding {

    public final FrameLayout flContentRoot;

    public FrameContainerBinding(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.flContentRoot = frameLayout;
    }
}
