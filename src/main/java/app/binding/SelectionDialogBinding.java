package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;
import f.c_2;

public final class SelectionDialogBinding extends BaseStatsBinding {
    public static final c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        c_2 includedLayouts2 = new c_2(6);
        includedLayouts = includedLayouts2;
        includedLayouts2.E(1, new int[]{2, 3, 4}, new int[]{R.layout.item_selection, R.layout.item_selection, R.layout.item_selection}, new String[]{"item_selection", "item_selection", "item_selection"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.cancel, 5);
    }

    public SelectionDialogBinding(View rootView) {
        this(rootView, n_2.l(rootView, 6, includedLayouts, viewIdMap));
    }

    private SelectionDialogBinding(View view, Object[] objArr) {
        super(null, view, (TextView) objArr[5], (LinearLayout) objArr[1], (IconTitleBinding) objArr[2], (IconTitleBinding) objArr[3], (IconTitleBinding) objArr[4]);
        ((LinearLayout) objArr[1]).setTag(null);
        n_2 binding = this.statOne;
        if (binding != null) {
            binding.j = this;
        }
        n_2 binding2 = this.statTwo;
        if (binding2 != null) {
            binding2.j = this;
        }
        ((ConstraintLayout) objArr[0]).setTag(null);
        n_2 binding3 = this.statThree;
        if (binding3 != null) {
            binding3.j = this;
        }
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.n_2
    public void q(h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        this.statOne.q(lifecycleOwner);
        this.statTwo.q(lifecycleOwner);
        this.statThree.q(lifecycleOwner);
    }

    @Override // androidx.databinding.n_2
    public boolean m(int localFieldId, int fieldId, Object fieldVariable) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                IconTitleBinding iconTitleBinding = (IconTitleBinding) fieldVariable;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            IconTitleBinding iconTitleBinding2 = (IconTitleBinding) fieldVariable;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        IconTitleBinding iconTitleBinding3 = (IconTitleBinding) fieldVariable;
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.n_2
    public boolean r(r1_2 viewModel) {
        return true;
    }

    @Override // androidx.databinding.n_2
    public final void c() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.statOne.d();
        this.statTwo.d();
        this.statThree.d();
    }

    @Override // androidx.databinding.n_2
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.statOne.j();
        this.statTwo.j();
        this.statThree.j();
        super.o();
    }

    @Override // androidx.databinding.n_2
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.statOne.h() || this.statTwo.h() || this.statThree.h();
    }
}
