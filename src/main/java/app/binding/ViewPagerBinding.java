package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.viewpager2.widget.ViewPager2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.info.InfoViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class ViewPagerBinding extends DotsPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dots_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ViewPagerBinding(View root) {
        this(root, n_2.l(root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private ViewPagerBinding(View root, Object[] bindings) {
        super(null,
            root,
        (DotsIndicator) bindings[2],
       (ViewPager2) bindings[3]);
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        InfoViewModel infoViewModel = (InfoViewModel) viewModel;
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
