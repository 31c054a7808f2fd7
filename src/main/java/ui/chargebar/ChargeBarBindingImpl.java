/*
 * Concrete binding for the charge bar layout with no bound variables: it only locates its views
 * and tracks a dirty flag. The constructor collects the views from root and registers itself as
 * the root's tag under R.id.dataBinding.
 */
package ui.chargebar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ChargeBarBindingImpl extends ChargeBarBinding {

    /**
     * Maps view ids to slots in the bindings array: battery_bar to 1 and charge to 2; slot 0 is
     * read as the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set; c clears it to 0, j sets it to 1, and h reports any
     * non-zero value as true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.battery_bar, 1);
        sViewsWithIds.put(R.id.charge, 2);
    }

    public ChargeBarBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ChargeBarBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ProgressBar) bindings[1]), ((ImageView) bindings[2]));

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no change ever needs a response.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object lifecycleOwner) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
