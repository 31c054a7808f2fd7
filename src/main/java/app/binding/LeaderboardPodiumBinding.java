/*
 * Binds the three-place leaderboard podium layout. The constructor maps the first, second and
 * third profile views by id and clears the root's binding tag. executeBindings only clears the
 * dirty flags, since it has nothing to write.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardProfileView;
import com.zalbevio.woo.BR;

public final class LeaderboardPodiumBinding extends BaseEmptyBinding {

    /**
     * Slot order differs from podium order: third sits at 1, first at 2 and second at 3, and the
     * constructor reads the views by these numbers.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.third, 1);
        sViewsWithIds.put(R.id.first, 2);
        sViewsWithIds.put(R.id.second, 3);
    }
    public long dirtyFlags = -1L;

    public LeaderboardPodiumBinding(View view) {
        // Four slots: the root at 0 plus the three mapped ids.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private LeaderboardPodiumBinding(View view, Object[] bindings) {
        super(null, view);
        // the podium views are mapped but not kept by this binding
        LeaderboardProfileView first = (LeaderboardProfileView) bindings[2];
        LeaderboardProfileView second = (LeaderboardProfileView) bindings[3];
        LeaderboardProfileView third = (LeaderboardProfileView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Answers true only for BR.viewModel, telling the caller the id is recognized; any other
        // id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
