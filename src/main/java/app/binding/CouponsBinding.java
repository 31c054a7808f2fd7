package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.coupons.CouponsViewModel;

import nl.dionsegijn.konfetti.xml.KonfettiView;

public final class CouponsBinding extends ConfettiListBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.toolbar, 1);
        sViewsWithIds.put(R.ViewIds.refresh_layout, 2);
        sViewsWithIds.put(R.ViewIds.image, 3);
        sViewsWithIds.put(R.ViewIds.pro_label, 4);
        sViewsWithIds.put(R.ViewIds.recycler_view, 5);
        sViewsWithIds.put(R.ViewIds.konfetti, 6);
    }

    public long mDirtyFlags = -1;

    public CouponsBinding(View root) {
        this(root, l(root, 7, null, sViewsWithIds));
    }

    private CouponsBinding(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[3]
                , (KonfettiView) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                );
        ImageView proLabel = (ImageView) bindings[4];
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        CouponsViewModel model = (CouponsViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
