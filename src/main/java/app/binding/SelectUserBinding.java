/*
 * Binds a screen whose only bound work is giving the user list a fixed size on the initial
 * binding. It has no observed fields, so onFieldChange always returns false.
 */
package app.binding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class SelectUserBinding extends SwipeListBinding {

    /**
     * The description text gets slot 2 and the refresh layout slot 3. Slot 0 is the root
     * FrameLayout and slot 1 the list.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
    }

    public SelectUserBinding(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }
    private SelectUserBinding(android.view.View root, java.lang.Object[] bindings) {
        super(null, root, (android.widget.TextView) bindings[2], (androidx.recyclerview.widget.RecyclerView) bindings[1], (com.zalbevio.woo.feature.component.SwipeRefreshLayout) bindings[3]);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        this.list.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // invalidateAll sets exactly 0x2, so the first pass sets the fixed size. No other code
        // here sets that bit.
        if ((dirtyFlags & 0x2L) != 0) {
            this.list.setHasFixedSize(true);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The value is cast, which throws ClassCastException for another type, but it is not
        // stored. The id is still reported as handled.
        com.zalbevio.woo.feature.selectuser.SelectUserViewModel viewModel = (com.zalbevio.woo.feature.selectuser.SelectUserViewModel) variable;
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
