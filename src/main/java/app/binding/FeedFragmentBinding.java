package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u0_2;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.feed.FeedViewModel;
import app.adapter.BindingAdapters;
import app.base.BaseViewModel;

public final class FeedFragmentBinding extends BaseFeedBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    @NonNull
    public final FrameLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.target_segment_group, 2);
        viewIdMap.put(R.ViewIds.filters_layout, 3);
        viewIdMap.put(R.ViewIds.filters_label, 4);
        viewIdMap.put(R.ViewIds.filters_icon, 5);
        viewIdMap.put(R.ViewIds.filter_game_layout, 6);
        viewIdMap.put(R.ViewIds.filter_game_label, 7);
        viewIdMap.put(R.ViewIds.filter_game_icon, 8);
        viewIdMap.put(R.ViewIds.refresh_layout, 9);
        viewIdMap.put(R.ViewIds.recycler_view, 10);
        viewIdMap.put(R.ViewIds.empty_layout, 11);
        viewIdMap.put(R.ViewIds.empty_view, 12);
    }

    public FeedFragmentBinding(@NonNull View root) {
        this(root, n_2.l(root, 13, null, viewIdMap));
    }

    private FeedFragmentBinding(@NonNull View root,
                                @NonNull Object[] bindings) {
        super(null, root, (TextView) bindings[11], (ImageView) bindings[12], (ImageView) bindings[8], (TextView) bindings[7], (LinearLayout) bindings[6], (ImageView) bindings[5], (TextView) bindings[4], (LinearLayout) bindings[3], (RecyclerView) bindings[10], (SwipeRefreshLayout) bindings[9], (SegmentedButtonGroup) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.rootLayout = (FrameLayout) bindings[1];
        this.rootLayout.setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public boolean m(int index, int fieldId, Object obj) {
        if (index != 0) {
            return false;
        }
        p0_2 model = (p0_2) obj;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean r(@NonNull r1_2 viewModel) {
        this.viewModel = (FeedViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        b(45);
        super.o();
        return true;
    }

    @Override
    public final void c() {
        long j;
        u0_2 mutableLiveData;
        Boolean valueOf = null;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel feedViewModel = viewModel;
        if ((j & 7) != 0) {
            if (feedViewModel == null) {
                mutableLiveData = null;
            } else {
                mutableLiveData = feedViewModel.loading;
            }
            s(0, mutableLiveData);
            if (mutableLiveData != null) {
                valueOf = (Boolean) mutableLiveData.d();
            }
        }
        if ((j & 7) != 0) {
            BindingAdapters.setEnabled(this.rootLayout, valueOf);
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        super.o();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }
}
