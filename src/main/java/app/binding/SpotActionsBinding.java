/*
 * Binds a panel of four included item_selection rows, each held as an IconTitleBinding, alongside
 * three progress bars and a cancel text. The included bindings are attached as children at
 * construction and then driven from this binding: invalidateAll, executeBindings and
 * setLifecycleOwner are passed on to all four rows. hasPendingBindings is true when this binding
 * or any row has pending work. The panel itself has no expressions, so its own dirty bits are only
 * cleared.
 */
package app.binding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class SpotActionsBinding extends StatsRowsBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots in all. The four setIncludes calls place the included item_selection
        // inside the view at slot 1, 2, 3 or 4 into slot 6, 5, 7 or 8 respectively.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(
            1
            , new String[] {"item_selection"}, new int[] {6}
            , new int[] {R.layout.item_selection}
            );
        sIncludes.setIncludes(
            2
            , new String[] {"item_selection"}, new int[] {5}
            , new int[] {R.layout.item_selection}
            );
        sIncludes.setIncludes(
            3
            , new String[] {"item_selection"}, new int[] {7}
            , new int[] {R.layout.item_selection}
            );
        sIncludes.setIncludes(
            4
            , new String[] {"item_selection"}, new int[] {8}
            , new int[] {R.layout.item_selection}
            );
        // The three loaders take slots 9 to 11 and cancel takes slot 12. Slot 0 is the root
        // ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_loader, 9);
        sViewsWithIds.put(R.id.delete_loader, 10);
        sViewsWithIds.put(R.id.report_loader, 11);
        sViewsWithIds.put(R.id.cancel, 12);
    }

    public SpotActionsBinding(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 13, sIncludes, sViewsWithIds));
    }
    private SpotActionsBinding(android.view.View root, java.lang.Object[] bindings) {
        // Each argument is taken by slot: the included row bindings come from slots 5 to 8 and the
        // progress bars from slots 9 to 11. They are passed in the base constructor's order, not
        // in slot order.
        super(null, root, (android.widget.TextView) bindings[12], (android.widget.LinearLayout) bindings[1], (IconTitleBinding) bindings[7], (android.widget.ProgressBar) bindings[10], (IconTitleBinding) bindings[6], (IconTitleBinding) bindings[8], (android.widget.ProgressBar) bindings[11], (IconTitleBinding) bindings[5], (android.widget.ProgressBar) bindings[9]);
        this.layout.setTag(null);
        // setContainedBinding makes each row a child of this binding so it rebinds along with it.
        // The null checks skip a row that was not produced.
        if (this.firstRow != null) {
            setContainedBinding(firstRow);
        }
        if (this.secondRow != null) {
            setContainedBinding(secondRow);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[2]).setTag(null);
        ((android.widget.FrameLayout) bindings[3]).setTag(null);
        ((android.widget.FrameLayout) bindings[4]).setTag(null);
        if (this.thirdRow != null) {
            setContainedBinding(thirdRow);
        }
        if (this.fourthRow != null) {
            setContainedBinding(fourthRow);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, java.lang.Object object, int fieldId) {
        // Local field ids 0 to 3 are the fourth, second, first and third rows. A change with id 0
        // from a row sets that row's bit, e.g. the first row sets 0x4.
        switch (mLocalFieldId) {
            case 0 :
                return onChangeFourthRow((IconTitleBinding) object, fieldId);
            case 1 :
                return onChangeSecondRow((IconTitleBinding) object, fieldId);
            case 2 :
                return onChangeFirstRow((IconTitleBinding) object, fieldId);
            case 3 :
                return onChangeThirdRow((IconTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFourthRow(IconTitleBinding FourthRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondRow(IconTitleBinding SecondRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstRow(IconTitleBinding FirstRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeThirdRow(IconTitleBinding ThirdRow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The panel binds nothing itself, so all bits are dropped, and each row's own pending
        // bindings are run through executeBindingsOn.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        IconTitleBinding firstRow = this.firstRow;
        IconTitleBinding secondRow = this.secondRow;
        IconTitleBinding fourthRow = this.fourthRow;
        IconTitleBinding thirdRow = this.thirdRow;
        executeBindingsOn(fourthRow);
        executeBindingsOn(secondRow);
        executeBindingsOn(firstRow);
        executeBindingsOn(thirdRow);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The rows are checked only once the panel's own bits are zero, and the first row with
        // pending work ends the check.
        if (fourthRow.hasPendingBindings()) {
            return true;
        }
        if (secondRow.hasPendingBindings()) {
            return true;
        }
        if (firstRow.hasPendingBindings()) {
            return true;
        }
        if (thirdRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        // Each row is marked dirty as well, so the next pass rebinds every row, not only the
        // panel.
        fourthRow.invalidateAll();
        secondRow.invalidateAll();
        firstRow.invalidateAll();
        thirdRow.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets each row observe LiveData under the same lifecycle as the
        // panel.
        fourthRow.setLifecycleOwner(lifecycleOwner);
        secondRow.setLifecycleOwner(lifecycleOwner);
        firstRow.setLifecycleOwner(lifecycleOwner);
        thirdRow.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
            // Accepts the viewModel id without storing it, so the rows get no variable from here.
            if (BR.viewModel != variableId) {
                    return false;
            }
            return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fourthRow
        flag 1 (0x2L): secondRow
        flag 2 (0x4L): firstRow
        flag 3 (0x8L): thirdRow
        flag 4 (0x10L): initial binding
    flag mapping end*/
}
