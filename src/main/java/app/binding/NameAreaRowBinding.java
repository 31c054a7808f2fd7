package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;

public final class NameAreaRowBinding extends LabelPairBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.ViewIds.name, 1);
        sViewsWithIds.put(R.ViewIds.area_and_country, 2);
    }
    public long dirtyFlags = -1L;

    public NameAreaRowBinding(View view) {
        this(view, androidx.databinding.n_2.l(view, 3, null, sViewsWithIds));
    }

    private NameAreaRowBinding(View view, Object[] bindings) {
        super(null, view
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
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
