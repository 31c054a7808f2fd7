/*
 * Binds a dialog layout with a title, a recycler list, a cancel view and a loader, and binds no
 * expressions. State is one full-rebind bit that executeBindings only clears. The viewModel
 * variable is accepted but ignored, and no fields are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class RecyclerDialogBinding extends RecyclerStateBindingBase {

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // Gives each id-carrying view its slot in the 5-slot array from mapBindings; the root
        // ConstraintLayout fills slot 0.
        viewIndexById.put(R.id.title, 1);
        viewIndexById.put(R.id.recycler_view, 2);
        viewIndexById.put(R.id.cancel, 3);
        viewIndexById.put(R.id.loader, 4);
    }

    /**
     * The only meaningful bit is 0x1, the full rebind; -1 holds until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public RecyclerDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexById));
    }

    private RecyclerDialogBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[3], (ProgressBar) bindings[4], (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports the viewModel id as consumed without storing the value.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change ever requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With no expressions, a rebind only resets the pending bit.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
