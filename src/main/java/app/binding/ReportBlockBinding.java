/*
 * Binds a report block made of two included item_selection layouts, each held as an
 * IconTitleBinding, plus two progress bars and a cancel label. The parent forwards its lifecycle
 * owner, invalidation, pending checks and execution to both included bindings, so they rebind
 * together with it. Changes reported by either included binding arrive in onFieldChange and set
 * bit 1 or 2 in dirtyFlags; bit 4 marks a full rebind. executeBindings sets no views of its own,
 * so its work is clearing the flags and running the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ReportBlockBinding extends DualLoaderBinding {
    public long dirtyFlags = -1L;

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;

    static {
        // Nine slots in total; entries 1 and 2 are the FrameLayouts that each include
        // item_selection, and their bindings land in slots 3 and 4.
        includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        includes.setIncludes(1, new String[]{"item_selection"}, new int[]{3}, new int[]{R.layout.item_selection});
        includes.setIncludes(2, new String[]{"item_selection"}, new int[]{4}, new int[]{R.layout.item_selection});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_layout, 5);
        viewIdMap.put(R.id.report_loader, 6);
        viewIdMap.put(R.id.block_loader, 7);
        viewIdMap.put(R.id.cancel, 8);
    }

    public ReportBlockBinding(View view) {
        this(view, mapBindings(null, view, 9, includes, viewIdMap));
    }

    private ReportBlockBinding(View view, Object[] objects) {
        super(null, view, (IconTitleBinding) objects[4], (ProgressBar) objects[7], (TextView) objects[8], (IconTitleBinding) objects[3], (ProgressBar) objects[6]);
        // the content layout is type-checked but not handed to the base binding
        LinearLayout contentLayout = (LinearLayout) objects[5];
        // Registering the included binding as contained links it to this parent, so its rebind
        // requests go through the parent.
        if (primaryButton != null) {
            setContainedBinding(primaryButton);
        }
        ((ConstraintLayout) objects[0]).setTag(null);
        ((FrameLayout) objects[1]).setTag(null);
        ((FrameLayout) objects[2]).setTag(null);
        if (secondaryButton != null) {
            setContainedBinding(secondaryButton);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Each included binding applies its own pending changes here, even when this binding's
        // flags were already zero.
        executeBindingsOn(secondaryButton);
        executeBindingsOn(primaryButton);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has any, even when this binding's own
        // flags are clear.
        if (secondaryButton.hasPendingBindings()) {
            return true;
        }
        if (primaryButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        secondaryButton.invalidateAll();
        primaryButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePrimaryButton((IconTitleBinding) object, fieldId);
            case 1:
                return onChangeSecondaryButton((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangePrimaryButton(IconTitleBinding binding, int fieldId) {
        // Field id 0 means the included binding as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSecondaryButton(IconTitleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as the parent.
        secondaryButton.setLifecycleOwner(lifecycleOwner);
        primaryButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
