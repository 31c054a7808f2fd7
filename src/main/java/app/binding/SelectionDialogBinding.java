/*
 * Binds a dialog layout that holds a cancel TextView and a LinearLayout with three included
 * selection rows, each with its own IconTitleBinding. The constructor attaches the three row
 * bindings as children of this one. invalidateAll, executeBindings, setLifecycleOwner and
 * hasPendingBindings then pass through to all three. The dialog has no expressions of its own: its
 * dirtyFlags only record a child change or a pending full refresh, and executeBindings clears them
 * before running each child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class SelectionDialogBinding extends BaseStatsBinding {
    /**
     * Six slots in all. The LinearLayout in slot 1 holds three item_selection includes, placed in
     * slots 2, 3 and 4.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"item_selection", "item_selection", "item_selection"}, new int[]{2, 3, 4}, new int[]{R.layout.item_selection, R.layout.item_selection, R.layout.item_selection});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // cancel is the only view found by id, in slot 5.
        sparseIntArray.put(R.id.cancel, 5);
    }

    public SelectionDialogBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 6, includedLayouts, viewIdMap));
    }

    private SelectionDialogBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[5], (LinearLayout) objArr[1], (IconTitleBinding) objArr[2], (IconTitleBinding) objArr[3], (IconTitleBinding) objArr[4]);
        ((LinearLayout) objArr[1]).setTag(null);
        ViewDataBinding binding = this.statOne;
        if (binding != null) {
            // Attaches the row binding as a child of this binding; the null check skips a slot
            // that mapping left empty.
            setContainedBinding(binding);
        }
        ViewDataBinding binding2 = this.statTwo;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        ViewDataBinding binding3 = this.statThree;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each row explicitly, because each child binding holds its own
        // owner for observing lifecycle-aware data.
        this.statOne.setLifecycleOwner(lifecycleOwner);
        this.statTwo.setLifecycleOwner(lifecycleOwner);
        this.statThree.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object fieldVariable, int fieldId) {
        // Local field ids 0, 1 and 2 set bits 1, 2 and 4 respectively. For example, id 1 with
        // fieldId 0 ORs in 2, and any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                IconTitleBinding iconTitleBinding = (IconTitleBinding) fieldVariable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            IconTitleBinding iconTitleBinding2 = (IconTitleBinding) fieldVariable;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        IconTitleBinding iconTitleBinding3 = (IconTitleBinding) fieldVariable;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the children run, so a change arriving during this pass
            // stays marked for the next one.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.statOne);
        executeBindingsOn(this.statTwo);
        executeBindingsOn(this.statThree);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 marks a full refresh; it replaces the pending bits instead of adding to them.
            this.dirtyFlags = 8;
        }
        // The children are invalidated before requestRebind, so the coming pass refreshes their
        // views as well.
        this.statOne.invalidateAll();
        this.statTwo.invalidateAll();
        this.statThree.invalidateAll();
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // The dialog has pending work if its own bits or any child's bindings are pending; the
        // check stops at the first child that reports true.
        return this.statOne.hasPendingBindings() || this.statTwo.hasPendingBindings() || this.statThree.hasPendingBindings();
    }
}
