/*
 * Binds a loader-choice panel built from four included item_selection rows, each inside its own
 * FrameLayout, plus four progress bars, a title and a cancel text. The constructor maps 16 slots,
 * passes the included row bindings from slots 5 to 8 to the base class, and attaches each one as a
 * contained binding. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * fan out to the four rows, so the rows rebind together with the parent. The parent writes no
 * values of its own, and setVariable accepts the view model id without storing it. Dirty bits 0x1
 * to 0x8 track the rows and 0x10 means invalidate all.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbevio.woo.R;
import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class LoadersBinding extends ProgressRowsBaseBinding {

    /**
     * For each FrameLayout in slots 1 to 4, records one included item_selection layout whose
     * binding is placed in slots 5 to 8. For example, container 1 gets its row binding in slot 5.
     * The constructor of IncludedLayouts receives the total of 16 slots.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids for the content layout, the title, the four progress bars and cancel, which fill slots 9
     * to 15.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        String[] includeLayout0 = {"item_selection"};
        sIncludes.setIncludes(1, includeLayout0, new int[]{5}, new int[]{R.layout.item_selection});
        String[] includeLayout1 = {"item_selection"};
        sIncludes.setIncludes(2, includeLayout1, new int[]{6}, new int[]{R.layout.item_selection});
        String[] includeLayout2 = {"item_selection"};
        sIncludes.setIncludes(3, includeLayout2, new int[]{7}, new int[]{R.layout.item_selection});
        String[] includeLayout3 = {"item_selection"};
        sIncludes.setIncludes(4, includeLayout3, new int[]{8}, new int[]{R.layout.item_selection});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.current_loader, 11);
        sViewsWithIds.put(R.id.retired_loader, 12);
        sViewsWithIds.put(R.id.other_loader, 13);
        sViewsWithIds.put(R.id.delete_loader, 14);
        sViewsWithIds.put(R.id.cancel, 15);
    }

    public long mDirtyFlags = -1;

    public LoadersBinding(View root) {
        this(root, mapBindings(null, root, 16, sIncludes, sViewsWithIds));
    }

    private LoadersBinding(View root, Object[] bindings) {
        // Arguments run cancel (15), then the progress bar and row pairs 11 and 5, 14 and 8, 13
        // and 7, 12 and 6, then the title (10). The base constructor's parameter order decides
        // which field each view becomes.
        super(null, root
                , (TextView) bindings[15]
                , (ProgressBar) bindings[11]
                , (IconTitleBinding) bindings[5]
                , (ProgressBar) bindings[14]
                , (IconTitleBinding) bindings[8]
                , (ProgressBar) bindings[13]
                , (IconTitleBinding) bindings[7]
                , (ProgressBar) bindings[12]
                , (IconTitleBinding) bindings[6]
                , (TextView) bindings[10]
                );
        // The content layout is kept only as a local.
        LinearLayout contentLayout = (LinearLayout) bindings[9];
        // Each row binding that is present is attached with setContainedBinding, which makes it
        // part of this binding's rebinding.
        if (this.valueView1 != null) {
            setContainedBinding(valueView1);
        }
        if (this.valueView2 != null) {
            setContainedBinding(valueView2);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        if (this.valueView3 != null) {
            setContainedBinding(valueView3);
        }
        if (this.valueView4 != null) {
            setContainedBinding(valueView4);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, kept separate from the per-row bits 0x1 to 0x8
                // that onFieldChange sets.
                mDirtyFlags = 0x10L;
        }
        // The rows are invalidated as well, so a full refresh reaches their views too. The order
        // 1, 4, 3, 2 is the same in every fan-out method.
        valueView1.invalidateAll();
        valueView4.invalidateAll();
        valueView3.invalidateAll();
        valueView2.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if its own flags or any of the four rows are pending,
        // and stops at the first true.
        if (valueView1.hasPendingBindings()) {
            return true;
        }
        if (valueView4.hasPendingBindings()) {
            return true;
        }
        if (valueView3.hasPendingBindings()) {
            return true;
        }
        if (valueView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns true for the view model id even though the value is discarded, so the caller
        // treats it as accepted.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed on to every row, so LiveData observed inside the rows follows the same lifecycle
        // as the parent.
        super.setLifecycleOwner(lifecycleOwner);
        valueView1.setLifecycleOwner(lifecycleOwner);
        valueView4.setLifecycleOwner(lifecycleOwner);
        valueView3.setLifecycleOwner(lifecycleOwner);
        valueView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 belong to valueView1 through valueView4 and set dirty bits 0x1,
        // 0x2, 0x4 and 0x8 in turn. For example, a change reported for id 2 sets 0x4.
        switch (localFieldId) {
        case 0 :
            return onChangeValueView1((ItemSelectionBinding) object, fieldId);
        case 1 :
            return onChangeValueView2((ItemSelectionBinding) object, fieldId);
        case 2 :
            return onChangeValueView3((ItemSelectionBinding) object, fieldId);
        case 3 :
            return onChangeValueView4((ItemSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueView1(ItemSelectionBinding ValueView1, int fieldId) {
        // Only fieldId 0 marks the row dirty and reports the change as handled. Any other id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView2(ItemSelectionBinding ValueView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView3(ItemSelectionBinding ValueView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView4(ItemSelectionBinding ValueView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared without being read, because the parent binds nothing itself. The
        // real work is running each row's pending bindings in the same 1, 4, 3, 2 order.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(valueView1);
        executeBindingsOn(valueView4);
        executeBindingsOn(valueView3);
        executeBindingsOn(valueView2);
    }
}
