/*
 * Binds a toolbar layout whose LinearLayout root holds views with ids toolbar and content. Only
 * the content FrameLayout is passed on to BaseToolbarContentBinding. No expressions are bound, so
 * executeBindings only clears the flags that invalidateAll sets to 2. setVariable returns true
 * only for BR.viewModel, and casts that value to SaveSessionsViewModel.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel;
import com.zalbevio.woo.BR;

public final class SaveSessionsToolbarBinding extends BaseToolbarContentBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIdMap.put(R.id.toolbar, 1);
        sViewIdMap.put(R.id.content, 2);
    }

    public SaveSessionsToolbarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewIdMap));
    }

    private SaveSessionsToolbarBinding(View view, Object[] bindings) {
        // Slot 2 is content. Slot 1, toolbar, is mapped but no field keeps it.
        super(null, view, (FrameLayout) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null value of another type throws ClassCastException, while null passes the cast.
        SaveSessionsViewModel viewModel = (SaveSessionsViewModel) variable;
        return true;
    }
}
