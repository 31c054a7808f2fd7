/*
 * Binds a layout whose only view is a FrameLayout root and which has nothing to update:
 * executeBindings just clears the pending bit that invalidateAll sets.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;


import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class SimpleFrameBinding extends ItemLoaderBinding  {

    public long dirtyFlags = -1;

    public SimpleFrameBinding(View _root) {
        // One slot and no id map, since the root is the only view.
        this(_root, mapBindings(null, _root, 1, null, null));
    }

    private SimpleFrameBinding(View _root, Object[] _v) {
        super(null, _root);
        ((FrameLayout) _v[0]).setTag(null);
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the bit makes hasPendingBindings return false after a pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // The viewModel id is reported as handled without the model being kept; every other id
        // returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
