/*
 * Binds a linear layout holding a toolbar, a dots indicator and a ViewPager2, mapping all three by
 * id and passing the indicator and the pager to the superclass. No expressions are bound:
 * executeBindings only clears the dirty flags. invalidateAll sets 0x2, so hasPendingBindings
 * reports a pass owed until then.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.info.InfoViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalbevio.woo.BR;

public final class ViewPagerBinding extends DotsPagerBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dots_indicator, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public ViewPagerBinding(View root) {
        // Four slots: the root at 0, then toolbar, dots indicator and pager at 1 to 3.
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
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
        // Replaces the initial all-ones flags with 0x2.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Other ids return false. For the viewModel id the value is cast to InfoViewModel and not
        // kept, so null passes but any other type throws ClassCastException.
        if (BR.viewModel != variableId) {
            return false;
        }
        InfoViewModel infoViewModel = (InfoViewModel) viewModel;
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
