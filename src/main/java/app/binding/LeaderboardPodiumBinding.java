package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardProfileView;

public final class LeaderboardPodiumBinding extends BaseEmptyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.third, 1);
        sViewsWithIds.put(R.ViewIds.first, 2);
        sViewsWithIds.put(R.ViewIds.second, 3);
    }
    public long dirtyFlags = -1L;

    public LeaderboardPodiumBinding(View view) {
        this(view, androidx.databinding.n_2.l(view, 4, null, sViewsWithIds));
    }

    private LeaderboardPodiumBinding(View view, Object[] bindings) {
        super(null, view);
        // the podium views are mapped but not kept by this binding
        LeaderboardProfileView first = (LeaderboardProfileView) bindings[2];
        LeaderboardProfileView second = (LeaderboardProfileView) bindings[3];
        LeaderboardProfileView third = (LeaderboardProfileView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

}
