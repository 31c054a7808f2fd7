/*
 * Binding for a single-frame layout that binds no expressions. It accepts a view model and keeps
 * it in the inherited chart field, and each pass just clears the dirty bits.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.savesession.SaveSessionsViewModel;
import com.zalbevio.woo.BR;

public final class SaveSessionsBinding extends BarChartBinding {
    public long dirtyFlags = -1L;

    public SaveSessionsBinding(View rootView) {
        // One slot: the tagged root frame.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 1, null, null));
    }

    private SaveSessionsBinding(View rootView, Object[] bindings) {
        super( null, rootView);

        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The bits are reset without a snapshot because no view depends on them.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Any nonzero value keeps hasPendingBindings true until the next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // Stores the model without setting a bit or requesting a rebind, since executeBindings
        // reads nothing. A model of another type throws ClassCastException.
        this.chart = (SaveSessionsViewModel) viewModel;
        return true;
    }

}
