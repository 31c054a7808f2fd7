/*
 * Holds final references to a jumps screen's container, filter view and toolbar so subclasses can
 * share them; passing zero to the super constructor declares that no observable fields are
 * tracked.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.feature.component.JumpsFilterView;
import com.zalbevio.woo.feature.component.ToolbarView;

public abstract class JumpsToolbarBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final JumpsFilterView jumpsFilter;
    public final ToolbarView toolbar;

    public JumpsToolbarBinding(final Object o, final View view, final FrameLayout container, final JumpsFilterView jumpsFilter, final ToolbarView toolbar) {
        super(o, view, 0);
        this.container = container;
        this.jumpsFilter = jumpsFilter;
        this.toolbar = toolbar;
    }
}
