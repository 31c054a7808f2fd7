package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbevio.woo.R;

public final class LoadersBinding extends ProgressRowsBaseBinding {

    public static final f.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new f.c_2(16);
        String[] includeLayout0 = {"item_selection"};
        sIncludes.E(1, new int[]{5}, new int[]{R.layout.item_selection}, includeLayout0);
        String[] includeLayout1 = {"item_selection"};
        sIncludes.E(2, new int[]{6}, new int[]{R.layout.item_selection}, includeLayout1);
        String[] includeLayout2 = {"item_selection"};
        sIncludes.E(3, new int[]{7}, new int[]{R.layout.item_selection}, includeLayout2);
        String[] includeLayout3 = {"item_selection"};
        sIncludes.E(4, new int[]{8}, new int[]{R.layout.item_selection}, includeLayout3);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.content_layout, 9);
        sViewsWithIds.put(R.ViewIds.title, 10);
        sViewsWithIds.put(R.ViewIds.current_loader, 11);
        sViewsWithIds.put(R.ViewIds.retired_loader, 12);
        sViewsWithIds.put(R.ViewIds.other_loader, 13);
        sViewsWithIds.put(R.ViewIds.delete_loader, 14);
        sViewsWithIds.put(R.ViewIds.cancel, 15);
    }

    public long mDirtyFlags = -1;

    public LoadersBinding(View root) {
        this(root, l(root, 16, sIncludes, sViewsWithIds));
    }

    private LoadersBinding(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[15]
                , (ProgressBar) bindings[11]
                , (ItemSelectionBinding) bindings[5]
                , (ProgressBar) bindings[14]
                , (ItemSelectionBinding) bindings[8]
                , (ProgressBar) bindings[13]
                , (ItemSelectionBinding) bindings[7]
                , (ProgressBar) bindings[12]
                , (ItemSelectionBinding) bindings[6]
                , (TextView) bindings[10]
                );
        LinearLayout contentLayout = (LinearLayout) bindings[9];
        if (this.valueView1 != null) {
            this.valueView1.j = this;
        }
        if (this.valueView2 != null) {
            this.valueView2.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        if (this.valueView3 != null) {
            this.valueView3.j = this;
        }
        if (this.valueView4 != null) {
            this.valueView4.j = this;
        }
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        valueView1.j();
        valueView4.j();
        valueView3.j();
        valueView2.j();
        o();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (valueView1.h()) {
            return true;
        }
        if (valueView4.h()) {
            return true;
        }
        if (valueView3.h()) {
            return true;
        }
        if (valueView2.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 model) {
        return true;
    }

    @Override
    public final void q(androidx.lifecycle.h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        valueView1.q(lifecycleOwner);
        valueView4.q(lifecycleOwner);
        valueView3.q(lifecycleOwner);
        valueView2.q(lifecycleOwner);
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
        case 0 :
            return onChangeValueView1((ItemSelectionBinding) object, fieldId);
        case 1 :
            return onChangeValueView2((ItemSelectionBinding) object, fieldId);
        case 2 :
            return onChangeValueView3((ItemSelectionBinding) object, fieldId);
        case 3 :
            return onChangeValueView4((ItemSelectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValueView1(ItemSelectionBinding ValueView1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView2(ItemSelectionBinding ValueView2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView3(ItemSelectionBinding ValueView3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValueView4(ItemSelectionBinding ValueView4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        valueView1.d();
        valueView4.d();
        valueView3.d();
        valueView2.d();
    }
}
