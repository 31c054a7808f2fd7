/*
 * Concrete binding for a layout whose FrameLayout includes the item_selection layout, alongside a
 * content layout, a loader and a cancel text. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each act on this binding's own state and then on the included binding, so
 * the two stay in step. The included binding is watched as observable field 0.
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

public final class ItemSelectionBinding extends ButtonBinding {

    public long mDirtyFlags = -1L;

    /**
     * Six slots, matching mapBindings. Slot 1, the FrameLayout, holds one include, whose binding
     * is stored at slot 2.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(6);
        String[] includeNames = {"item_selection"};
        int[] includeIds = {2};
        int[] layoutIds = {R.layout.item_selection};
        sIncludes.setIncludes(1, includeNames, includeIds, layoutIds);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    public ItemSelectionBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectionBinding(View view, Object[] args) {
        super(null, view, (TextView) args[5]
                , (IconTitleBinding) args[2]
        );

        final LinearLayout contentLayout = (LinearLayout) args[3];
        final ProgressBar loader = (ProgressBar) args[4];
        final ConstraintLayout rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        ((FrameLayout) args[1]).setTag(null);
        // The included binding reports back to this one as its container.
        ViewDataBinding included = selectionBinding;
        if (included != null) {
            setContainedBinding(included);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; observed changes to the included binding only add 0x1.
            mDirtyFlags = 2L;
        }
        // Invalidating the include as well means a full rebind redraws both layouts.
        selectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are clear.
        if (selectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so any LiveData it observes follows the same
        // lifecycle.
        selectionBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the included IconTitleBinding; changes reported for any other field
                // are ignored and return false.
                return onChangeContentBinding((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(IconTitleBinding contentBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. Only that case sets 0x1 and returns true,
            // which makes the library schedule a rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // No view of this layout is bound directly. The only work is running the included
        // binding's pending bindings now rather than on its own schedule.
        executeBindingsOn(selectionBinding);
    }
}
