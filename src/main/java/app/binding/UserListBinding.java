package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.base.EmptyViewModel;

public final class UserListBinding extends ContainerBinding2 {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.list_user_fragment, 2);
    }

    public long dirtyFlags = -1L;

    public UserListBinding(View root) {
        this(root, androidx.databinding.n_2.l(root, 3, null, viewIds));
    }

    private UserListBinding(View root, Object[] bindings) {
        super(null, root,
                (FrameLayout) bindings[2]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        EmptyViewModel emptyViewModel = (EmptyViewModel) viewModel;
        return true;
    }
}
