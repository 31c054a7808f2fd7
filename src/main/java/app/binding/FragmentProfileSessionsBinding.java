/*
 * Binds the profile sessions list layout, passing its empty-state views, swipe refresh layout and
 * recycler view to the superclass from the slots that mapBindings fills from the root view. The
 * dirty-flag methods only track whether a rebind is pending. executeBindings sets no view values,
 * and setVariable recognises only the viewModel variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.profile.sessions.ProfileSessionsViewModel;
import com.zalbevio.woo.BR;

public final class FragmentProfileSessionsBinding extends RefreshableListBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.empty_layout, 1);
        sparseIntArray.put(R.id.empty_description, 2);
        sparseIntArray.put(R.id.refresh_layout, 3);
        // The ids take slots 1 to 4 because slot 0 holds the root CoordinatorLayout, which gives
        // the size of 5 passed to mapBindings.
        sparseIntArray.put(R.id.recycler_view, 4);
    }

    //===========================================================
    // constructors
    //===========================================================

    public FragmentProfileSessionsBinding(View root) {
        this(root, mapBindings(null, root, 5, null, sViewsWithIds));
    }

    private FragmentProfileSessionsBinding(View root, Object[] bindings) {
        super(
                null, root,
                (TextView) bindings[2],
                (LinearLayout) bindings[1],
                (RecyclerView) bindings[4],
                (SwipeRefreshLayout) bindings[3]
        );
        // -1 marks every bit dirty; the invalidateAll call just below narrows it to 2.
        mDirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0])
                .setTag(null);
        // Tagging the root with this binding lets data binding find the binding again from the
        // root view.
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A value of another type fails this cast with ClassCastException; null passes the cast,
        // and the method still returns true.
        ProfileSessionsViewModel viewModel = (ProfileSessionsViewModel) value;
        return true;
    }
}
