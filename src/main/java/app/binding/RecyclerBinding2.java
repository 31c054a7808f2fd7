/*
 * Binds a layout whose root is itself the RecyclerView and has no bound expressions, so
 * executeBindings only clears the dirty flags.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class RecyclerBinding2 extends RecyclerBaseBinding {

    public RecyclerBinding2(View root) {
        // One slot and no id table, so the array holds just the root, cast to RecyclerView; a root
        // of another type throws ClassCastException.
        super(null, root, (RecyclerView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]);
        // Clears the plain tag on that root; the binding is then stored under the separate
        // R.id.dataBinding key.
        recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change signal marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
