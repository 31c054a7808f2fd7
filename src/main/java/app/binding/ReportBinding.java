/*
 * Binds a report layout that embeds the item_selection layout three times, each in its own
 * FrameLayout, next to three progress loaders and a cancel TextView. The parent holds the embedded
 * bindings as firstValue, secondValue and thirdValue. This binding forwards invalidation, pending
 * checks, execution and the lifecycle owner to each of them, and its own pass evaluates no
 * expressions. A change in an embedded binding sets one bit per child (0x1, 0x2, 0x4), and 0x8 is
 * the full-rebind bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbevio.woo.R;
import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class ReportBinding extends TripleProgressBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        // There are twelve slots: 0 is the root, 1 to 3 the FrameLayouts, 4 to 6 the embedded
        // bindings and 7 to 11 the ids below. Each setIncludes call names the container slot
        // first, so the include inside slot 1 becomes binding slot 4.
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new String[]
                {"item_selection"}, new int[]
                {4}, new int[]
                {R.layout.item_selection});
        includedLayouts.setIncludes(2, new String[]
                {"item_selection"}, new int[]
                {5}, new int[]
                {R.layout.item_selection});
        includedLayouts.setIncludes(3, new String[]
                {"item_selection"}, new int[]
                {6}, new int[]
                {R.layout.item_selection});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_layout, 7);
        viewIds.put(R.id.report_inappropriate_loader, 8);
        viewIds.put(R.id.report_spam_loader, 9);
        viewIds.put(R.id.delete_loader, 10);
        viewIds.put(R.id.cancel, 11);
    }

    public long dirtyFlags = -1L;

    public ReportBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 12, includedLayouts, viewIds));
    }

    private ReportBinding(View root, Object[] bindings) {
        // Slots 4, 5 and 6 hold bindings rather than views, so they are cast to IconTitleBinding.
        // Slots 8 to 10 are the loaders and slot 11 is the cancel TextView.
        super(null, root, (TextView) bindings[11],
                (IconTitleBinding) bindings[6],
                (ProgressBar) bindings[10],
                (IconTitleBinding) bindings[4],
                (ProgressBar) bindings[8],
                (IconTitleBinding) bindings[5],
                (ProgressBar) bindings[9]);
        // included bindings point back to this containing binding
        androidx.databinding.ViewDataBinding firstValue = this.firstValue;
        if (firstValue != null) {
            setContainedBinding(firstValue);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        androidx.databinding.ViewDataBinding secondValue = this.secondValue;
        if (secondValue != null) {
            setContainedBinding(secondValue);
        }
        androidx.databinding.ViewDataBinding thirdValue = this.thirdValue;
        if (thirdValue != null) {
            setContainedBinding(thirdValue);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set here; each embedded binding is invalidated as well,
            // so it rebinds too.
            dirtyFlags = 0x8L;
        }
        secondValue.invalidateAll();
        thirdValue.invalidateAll();
        firstValue.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own bits are checked first; otherwise the result is true if any embedded
        // binding still has work.
        return (secondValue.hasPendingBindings())
                || (thirdValue.hasPendingBindings())
                || (firstValue.hasPendingBindings());
    }

    @Override
    public final void executeBindings() {
        // The child bits are cleared without being read; each executeBindingsOn call runs that
        // child's own pending bindings.
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(secondValue);
        executeBindingsOn(thirdValue);
        executeBindingsOn(firstValue);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 stand for the first, second and third embedded binding. Field id 0
        // from any of them sets that child's bit and returns true.
        switch (localFieldId) {
            case 0: {
                return onChangeFirstValue((IconTitleBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondValue((IconTitleBinding) object, fieldId);
            }
            case 2: {
                return onChangeThirdValue((IconTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFirstValue(IconTitleBinding FirstValue,
                                       int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondValue(IconTitleBinding SecondValue,
                                        int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdValue(IconTitleBinding ThirdValue,
                                       int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The embedded bindings get the same owner, so any LiveData they observe follows the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.secondValue.setLifecycleOwner(lifecycleOwner);
        this.thirdValue.setLifecycleOwner(lifecycleOwner);
        this.firstValue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The viewModel id is accepted without keeping the value; other ids return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
