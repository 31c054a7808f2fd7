/*
 * Binds a content loader layout: a frame that includes an item_selection row, a content layout, a
 * loader progress bar and a cancel text. The row's binding is contained in this one. For that
 * reason invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner each pass on to
 * it. This binding has no expressions of its own, so its dirty flags only track whether a pass is
 * owed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbevio.woo.R;

import com.zalbevio.woo.BR;

public final class ContentLoaderBinding extends ProgressTextBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        // View slot 1, the frame, includes item_selection, and the included binding lands in slot
        // 2 of the array.
        sIncludes.setIncludes(1,
        new String[] {"item_selection"},
        new int[] {2},
        new int[] {R.layout.item_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    public ContentLoaderBinding(View root) {
        // Six slots: root, frame, included binding and the three id-mapped views.
        this(root, ViewDataBinding.mapBindings(null, root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private ContentLoaderBinding(View root, Object[] bindings) {
        super(null,
            root,
        (TextView) bindings[5],
        (ProgressBar) bindings[4],
        (IconTitleBinding) bindings[2]);
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ViewDataBinding itemSelection = this.itemSelection;
        if (itemSelection != null) {
            // the included binding is contained in this one
            setContainedBinding(itemSelection);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The row's bindings run within this pass, so parent and child update together.
        executeBindingsOn(itemSelection);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included row is dirty.
        if (itemSelection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the row as well, so a full rebind of this layout refreshes it too.
        itemSelection.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IconTitleBinding selection = (IconTitleBinding) object;
        // A change signal from the contained row with fieldId 0 sets bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemSelection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts the viewModel id as handled without storing the value; every other id returns
        // false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): itemSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
