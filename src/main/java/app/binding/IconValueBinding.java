/*
 * Binding for a small layout with icon, value and label views, mapped into four slots with the
 * root in slot 0. It keeps only a dirty flag. setVariable accepts the viewModel id without storing
 * the value, and executeBindings just clears the flag, so nothing is written to the views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class IconValueBinding extends SimpleBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    /**
     * Set to 1 by invalidateAll in the constructor. hasPendingBindings reports true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags = -1L;

    public IconValueBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private  IconValueBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding(root) can return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object lifecycleOwner) {
        // Returns true only for BR.viewModel; any other id gives false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
