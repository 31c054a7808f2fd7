/*
 * Binds a layout that wraps one best-trick view in a frame and has no expressions to evaluate. The
 * constructor finds the views, tags the root with this binding and marks it dirty, and
 * executeBindings then only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.BestTrickView;
import com.zalbevio.woo.BR;

public final class BestTrickBinding2 extends BestTrickBinding {
    /**
     * Maps the best-trick view's id to slot 1 of the array that mapBindings returns; slot 0 holds
     * the root frame.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        BestTrickBinding2.viewIndexes.put(R.id.best_trick_view, 1);
    }

    public BestTrickBinding2(final View view) {
        // Two slots: the root and the best-trick view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, BestTrickBinding2.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private BestTrickBinding2(final View view, final Object[] views) {
        super(null, view, (BestTrickView) views[1]);
        // -1 marks every bit dirty, and invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1L;
        ((FrameLayout) views[0]).setTag((Object) null);
        // Lets DataBindingUtil find this binding again from the root view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            // Bit 1 is the only flag this binding uses; requestRebind schedules executeBindings,
            // which clears it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
