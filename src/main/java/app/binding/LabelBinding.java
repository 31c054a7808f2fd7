/*
 * Binding for a layout holding a frame and a label. It binds no expressions, so a pass only clears
 * the dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class LabelBinding extends ContainerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The label has no binding tag and is found by id into slot 1; slot 0 is the tagged root
        // frame.
        VIEW_IDS.put(R.id.label, 1);
    }
    public long dirtyFlags = -1L;

    public LabelBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 2, null, VIEW_IDS));
    }

    private LabelBinding(View rootView, Object[] bindings) {
        super( null, rootView, (FrameLayout) bindings[0], (TextView) bindings[1]);

        ((FrameLayout) bindings[0]).setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to push, so the bits are simply reset without a snapshot, which
            // makes hasPendingBindings false.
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
                dirtyFlags = 0x1L;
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
        // Accepts the view model id without storing anything, so a caller setting it sees success;
        // any other id returns false.
        return true;
    }

}
