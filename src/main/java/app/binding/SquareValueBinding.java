/*
 * Binds a square layout that shows one value text and evaluates no expressions. The constructor
 * finds the text by id, hands it to the base, tags the root with this binding and marks it dirty;
 * after that, only the one dirty bit changes.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SquareView;
import com.zalbevio.woo.BR;

public final class SquareValueBinding extends TextBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The value text goes to slot 1; slot 0 is the square root view.
        SquareValueBinding.viewIndexes.put(R.id.next_value, 1);
    }

    public SquareValueBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, SquareValueBinding.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private SquareValueBinding(final View view, final Object[] views) {
        super(null, view, (TextView) views[1]);
        // invalidateAll below overwrites this -1 with 1.
        this.mDirtyFlags = -1L;
        ((SquareView) views[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, a binding pass only clears the flags.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        // There are no observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Any id other than BR.viewModel returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
