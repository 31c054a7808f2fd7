/*
 * Binds a progress row whose only kept view, the one with id bar, is handed to the parent; no
 * variables or expressions are bound. The constructor maps two slots and tags the root with this
 * binding so that DataBindingUtil.getBinding can find it. dirtyFlags only records that a rebind is
 * pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

public final class ItemProgressBinding extends ViewDataBindingBase {
    public static final SparseIntArray sViewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.bar, 1);
    }

    public long dirtyFlags;

    public ItemProgressBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewIdMap));
    }

    private ItemProgressBinding(View root, Object[] bindings) {
        super(root, (View) bindings[1], null);
        dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write to views, so clearing the flags is all that is needed for
        // hasPendingBindings to return false.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
