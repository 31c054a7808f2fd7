package app.binding;

import android.view.View;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SquareView;

public final class SquareViewBinding extends EmptyLayoutBinding {

    public long dirtyFlags = -1;

    public SquareViewBinding(View root) {
        this(root, n_2.l(root, 1, null, null));
    }

    private SquareViewBinding(View root, Object[] bindings) {
        super(null, root);
        ((SquareView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }
}
