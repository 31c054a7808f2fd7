/*
 * Binds a grid of three session statistic parts and evaluates no expressions. The constructor
 * looks up the three parts by id, gives them to the base in slot order, tags the root with this
 * binding and marks it dirty, which schedules a first pass. After that, invalidateAll sets the
 * single dirty bit and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.GridLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.BR;

public final class SessionStatisticsBinding2 extends SessionStatisticsBinding {
    /**
     * Maps the ids of the first, second and third statistic views to slots 1 to 3; slot 0 is the
     * grid.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        SessionStatisticsBinding2.viewIndexes.put(R.id.first_statistic_view, 1);
        SessionStatisticsBinding2.viewIndexes.put(R.id.second_statistic_view, 2);
        SessionStatisticsBinding2.viewIndexes.put(R.id.third_statistic_view, 3);
    }

    public SessionStatisticsBinding2(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, SessionStatisticsBinding2.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private SessionStatisticsBinding2(final View view, final Object[] views) {
        super(null, view, (SessionStatisticsPartView) views[1], (SessionStatisticsPartView) views[2], (SessionStatisticsPartView) views[3]);
        // invalidateAll replaces this -1 with 1 before the constructor ends.
        this.mDirtyFlags = -1L;
        ((GridLayout) views[0]).setTag((Object) null);
        // Lets DataBindingUtil return this binding for the root view.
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
            // True from construction or an invalidateAll call until executeBindings runs.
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
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
