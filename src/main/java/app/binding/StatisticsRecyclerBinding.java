/*
 * Binds a card that holds one statistic part above a list, with no expressions to evaluate. The
 * constructor gets both views from mapBindings by id, passes them to the base, tags the root with
 * this binding and marks it dirty. After that, invalidateAll sets the single dirty bit and
 * schedules a pass, and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.BR;

public final class StatisticsRecyclerBinding extends StatisticsRecyclerBindingBase {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 holds the statistic view and slot 2 the list; slot 0 is the card.
        StatisticsRecyclerBinding.viewIndexes.put(R.id.statistic_view, 1);
        StatisticsRecyclerBinding.viewIndexes.put(R.id.recycler_view, 2);
    }

    public StatisticsRecyclerBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, StatisticsRecyclerBinding.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private StatisticsRecyclerBinding(final View view, final Object[] views) {
        // The base takes the list first, so slot 2 is passed before slot 1.
        super(null, view, (RecyclerView) views[2], (SessionStatisticsPartView) views[1]);
        this.mDirtyFlags = -1L;
        ((CardView) views[0]).setTag((Object) null);
        // Lets DataBindingUtil find this binding from the card.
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
            // True until the first executeBindings after construction or after invalidateAll.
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Only BR.viewModel returns true.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
