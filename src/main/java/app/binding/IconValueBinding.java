package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;

public final class IconValueBinding extends SimpleBaseBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.value, 2);
        sViewsWithIds.put(R.id.label, 3);
    }

    public long mDirtyFlags = -1L;

    public IconValueBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 4, null, sViewsWithIds));
    }

    private  IconValueBinding(Object bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 lifecycleOwner) {
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void c() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
