/*
 * Binding for an item layout with an icon, a size and a name view. It maps them from a four-slot
 * array and hands them to ImageTextBinding. It applies no data: setVariable accepts only the
 * viewModel id without storing it, and executeBindings just clears the dirty flag that
 * invalidateAll set to 1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class KiteItemBinding extends ImageTextBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.size, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public long mDirtyFlags = -1L;

    public KiteItemBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private  KiteItemBinding(Object bindingComponent, View root, Object[] bindings) {
        // Slot 3 (name) is passed before slot 2 (size), and the last superclass argument is null.
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , null
        );

        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the binding on the root so DataBindingUtil.getBinding can return it.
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
