/*
 * Binding for a layout whose root is itself the RecyclerView; it binds no expressions, so
 * executeBindings only clears the dirty bits and no LiveData is ever observed.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ListBinding extends RecyclerBinding {

    public long mDirtyFlags = -1L;

    public ListBinding(@NonNull View root) {
        // mapBindings with one slot and no id table returns just the root at index 0, which is
        // passed up as the recyclerView.
        super(null, root
                , (RecyclerView) ViewDataBinding.mapBindings(null, root, 1, null, null)[0]
        );
        super.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The viewModel variable is accepted and true returned, but nothing is stored, so setting
        // it never triggers a rebind.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
