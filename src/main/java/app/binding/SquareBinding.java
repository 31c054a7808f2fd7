/*
 * Binds a layout whose root is a SquareView with one image inside, mapping the image by id into
 * the superclass's field. No expressions are bound, so executeBindings only clears the dirty
 * flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SquareView;
import com.zalbevio.woo.BR;

public final class SquareBinding extends ImageBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The image goes to slot 1; slot 0 is the root.
        sViewsWithIds.put(R.id.image, 1);
    }

    public SquareBinding(View root) {
        // Two slots: root and image.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private SquareBinding(View root, Object[] bindings) {
        super(null,
            root,
        (ImageView) bindings[1]);
        ((SquareView) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding can find it
        // from the root view.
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
                // 0x1 marks a pass as owed, so hasPendingBindings returns true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts the viewModel id without storing it; other ids return false.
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
