package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;

public final class KiteItemBinding extends ImageTextBinding   {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.size, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public long mDirtyFlags = -1L;

    public KiteItemBinding(View root) {
        this(null, root, androidx.databinding.n_2.l(root, 4, null, sViewsWithIds));
    }

    private  KiteItemBinding(Object bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , null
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
