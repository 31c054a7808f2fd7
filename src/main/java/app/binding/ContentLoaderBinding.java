package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

import layouts.IncludedLayouts;

public final class ContentLoaderBinding extends ProgressTextBaseBinding {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(1,
        new int[] {2},
        new int[] {R.layout.item_selection},
        new String[] {"item_selection"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.loader, 4);
        sViewsWithIds.put(R.id.cancel, 5);
    }

    public ContentLoaderBinding(View root) {
        this(root, n_2.l(root, 6, sIncludes, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private ContentLoaderBinding(View root, Object[] bindings) {
        super(null,
            root,
        (TextView) bindings[5],
        (ProgressBar) bindings[4],
        (IconTitleBinding) bindings[2]);
        LinearLayout contentLayout = (LinearLayout) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        n_2 itemSelection = this.itemSelection;
        if (itemSelection != null) {
            // the included binding is contained in this one
            itemSelection.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        itemSelection.d();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemSelection.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        itemSelection.j();
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        IconTitleBinding selection = (IconTitleBinding) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void q(h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        itemSelection.q(lifecycleOwner);
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): itemSelection
        flag 1 (0x2L): null
    flag mapping end*/
}
