package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalbevio.woo.R;
import layouts.IncludedLayouts;

public final class ReportBinding extends TripleProgressBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    static {
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(1, new int[]
                {4}, new int[]
                {R.layout.item_selection}, new String[]
                {"item_selection"});
        includedLayouts.setIncludes(2, new int[]
                {5}, new int[]
                {R.layout.item_selection}, new String[]
                {"item_selection"});
        includedLayouts.setIncludes(3, new int[]
                {6}, new int[]
                {R.layout.item_selection}, new String[]
                {"item_selection"});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.content_layout, 7);
        viewIds.put(R.id.report_inappropriate_loader, 8);
        viewIds.put(R.id.report_spam_loader, 9);
        viewIds.put(R.id.delete_loader, 10);
        viewIds.put(R.id.cancel, 11);
    }

    public long dirtyFlags = -1L;

    public ReportBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 12, includedLayouts, viewIds));
    }

    private ReportBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[11],
                (IconTitleBinding) bindings[6],
                (ProgressBar) bindings[10],
                (IconTitleBinding) bindings[4],
                (ProgressBar) bindings[8],
                (IconTitleBinding) bindings[5],
                (ProgressBar) bindings[9]);
        // included bindings point back to this containing binding
        androidx.databinding.n_2 firstValue = this.firstValue;
        if (firstValue != null) {
            firstValue.j = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((FrameLayout) bindings[1]).setTag(null);
        ((FrameLayout) bindings[2]).setTag(null);
        ((FrameLayout) bindings[3]).setTag(null);
        androidx.databinding.n_2 secondValue = this.secondValue;
        if (secondValue != null) {
            secondValue.j = this;
        }
        androidx.databinding.n_2 thirdValue = this.thirdValue;
        if (thirdValue != null) {
            thirdValue.j = this;
        }
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        secondValue.j();
        thirdValue.j();
        firstValue.j();
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return (secondValue.h())
                || (thirdValue.h())
                || (firstValue.h());
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        secondValue.d();
        thirdValue.d();
        firstValue.d();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeFirstValue((IconTitleBinding) object, fieldId);
            }
            case 1: {
                return onChangeSecondValue((IconTitleBinding) object, fieldId);
            }
            case 2: {
                return onChangeThirdValue((IconTitleBinding) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeFirstValue(IconTitleBinding FirstValue,
                                       int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSecondValue(IconTitleBinding SecondValue,
                                        int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeThirdValue(IconTitleBinding ThirdValue,
                                       int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void q(androidx.lifecycle.h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        this.secondValue.q(lifecycleOwner);
        this.thirdValue.q(lifecycleOwner);
        this.firstValue.q(lifecycleOwner);
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        return true;
    }
}
