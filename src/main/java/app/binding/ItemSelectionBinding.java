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

import layout.IncludedLayouts;

public final class ItemSelectionBinding extends ButtonBinding {

    public long mDirtyFlags = -1L;

    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(6);
        String[] includeNames = {"item_selection"};
        int[] includeIds = {2};
        int[] layoutIds = {R.layout.item_selection};
        sIncludes.setIncludes(1, includeIds, layoutIds, includeNames);
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.content_layout, 3);
        sViewsWithIds.put(R.ViewIds.loader, 4);
        sViewsWithIds.put(R.ViewIds.cancel, 5);
    }

    public ItemSelectionBinding(View view) {
        this(view, n_2.l(view, 6, sIncludes, sViewsWithIds));
    }

    private ItemSelectionBinding(View view, Object[] args) {
        super(null, view, (TextView) args[5]
                , (IconTitleBinding) args[2]
        );

        final LinearLayout contentLayout = (LinearLayout) args[3];
        final ProgressBar loader = (ProgressBar) args[4];
        final ConstraintLayout rootLayout = (ConstraintLayout) args[0];
        rootLayout.setTag(null);
        ((FrameLayout) args[1]).setTag(null);
        // The included binding reports back to this one as its container.
        n_2 included = selectionBinding;
        if (included != null) {
            included.j = this;
        }
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        selectionBinding.j();
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (selectionBinding.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void q(h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        selectionBinding.q(lifecycleOwner);
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0:
                return onChangeContentBinding((IconTitleBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeContentBinding(IconTitleBinding contentBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        selectionBinding.d();
    }
}
