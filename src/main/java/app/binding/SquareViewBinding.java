/*
 * Concrete binding for a layout whose root is a single SquareView, with nothing bound. The
 * constructor captures the root in a one-slot array, and executeBindings only clears the flag that
 * invalidateAll set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SquareView;
import com.zalbevio.woo.BR;

public final class SquareViewBinding extends EmptyLayoutBinding {

    public long dirtyFlags = -1;

    public SquareViewBinding(View root) {
        // One slot and no id map are needed, since the root is the only view captured.
        this(root, ViewDataBinding.mapBindings(null, root, 1, null, null));
    }

    private SquareViewBinding(View root, Object[] bindings) {
        super(null, root);
        ((SquareView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the viewModel id is accepted, and its value is ignored; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
