/*
 * Binds the jump property row: its title, icon, value and improve icon are mapped from the layout
 * into slots 1 to 4 and handed to the superclass, whose constructor takes the root first and the
 * binding component last. After tagging the root and requesting a rebind, the binding keeps only a
 * pending flag. executeBindings clears that flag without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ViewJumpPropertyBinding extends ImageTextBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 1);
        sparseIntArray.put(R.id.icon, 2);
        sparseIntArray.put(R.id.value, 3);
        sparseIntArray.put(R.id.improve_icon, 4);
    }

    //===========================================================
    // constructors
    //===========================================================

    public ViewJumpPropertyBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private ViewJumpPropertyBinding(View root, Object[] bindings) {
        // The arguments go icon, improve icon, title, value, so slot 2 comes before slots 4, 1 and
        // 3; swapping two views of the same type here would still compile but would bind them to
        // the wrong fields.
        super(
                root,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (TextView) bindings[1],
                (TextView) bindings[3],
                null
        );
        mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object inner, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
