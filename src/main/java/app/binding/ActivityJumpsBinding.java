/*
 * Binds the jumps screen layout: a static table maps three view ids to slots in the array that
 * mapBindings fills from the root view, and the private constructor hands the toolbar, filter and
 * content views to the superclass. Construction tags the root, marks the binding dirty and
 * requests a rebind. executeBindings then only clears the dirty flags, since no view values are
 * set here, and setVariable answers true only for the viewModel variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.JumpsFilterView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.sessiondetail.jumps.JumpsViewModel;
import com.zalbevio.woo.BR;

public final class ActivityJumpsBinding extends JumpsToolbarBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is kept for the root view, so the three ids take slots 1 to 3 and mapBindings is
        // asked for 4 slots.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.jumps_filter, 2);
        sparseIntArray.put(R.id.content_layout, 3);
    }

    //===========================================================
    // constructors
    //===========================================================

    public ActivityJumpsBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private ActivityJumpsBinding(View root, Object[] bindings) {
        // Views go to the superclass in alphabetical order of their id names (content_layout,
        // jumps_filter, toolbar), not in slot order.
        super(
                null, root,
                (FrameLayout) bindings[3],
                (JumpsFilterView) bindings[2],
                (ToolbarView) bindings[1]
        );
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0])
                .setTag(null);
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
        JumpsViewModel viewModel = (JumpsViewModel) value;
        return true;
    }
}
