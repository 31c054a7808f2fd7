/*
 * Binds a CoordinatorLayout screen with a toolbar and a FrameLayout (list_user_fragment); only the
 * FrameLayout is passed to the parent binding. There are no expressions, so a rebind only clears
 * the full-rebind bit 0x2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.base.EmptyViewModel;
import com.zalbevio.woo.BR;

public final class UserListBinding extends ContainerBinding2 {

    public static final SparseIntArray viewIds;

    static {
        // Slot 0 is the root and the two ids take slots 1 and 2, giving the 3 slots passed to
        // mapBindings.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list_user_fragment, 2);
    }

    public long dirtyFlags = -1L;

    public UserListBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private UserListBinding(View root, Object[] bindings) {
        super(null, root,
                (FrameLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException for any value that is neither null nor an
        // EmptyViewModel; the value is not kept afterwards.
        EmptyViewModel emptyViewModel = (EmptyViewModel) viewModel;
        return true;
    }
}
