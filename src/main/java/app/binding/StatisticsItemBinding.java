package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalbevio.woo.R;

public final class StatisticsItemBinding extends ImageTextBindingBase {
    public StatisticsItemBinding(
            View root) {
        this(root, l(root, 4, null, VIEW_ID_MAP));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private StatisticsItemBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], (TextView) bindings[3], null);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;

    @Override
    public final void c() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 1L;
        }

        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.ViewIds.label, 1);
        VIEW_ID_MAP.put(R.ViewIds.icon, 2);
        VIEW_ID_MAP.put(R.ViewIds.value, 3);
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 vm) {
        return true;
    }
}
