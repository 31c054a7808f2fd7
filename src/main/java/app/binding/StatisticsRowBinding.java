package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public final class StatisticsRowBinding extends ExtendedImageBindingBase {
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.ViewIds.number, 1);
        VIEW_ID_MAP.put(R.ViewIds.icon, 2);
        VIEW_ID_MAP.put(R.ViewIds.name, 3);
        VIEW_ID_MAP.put(R.ViewIds.pro_label, 4);
        VIEW_ID_MAP.put(R.ViewIds.value, 5);
    }
    public StatisticsRowBinding(View root) {
        this(root, l(root, 6, null, VIEW_ID_MAP));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private StatisticsRowBinding(View root, Object[] bindings) {
        super(root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (ExtendedImageView) bindings[2], null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.ViewIds.dataBinding, this);
        j();
    }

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

    @Override
    public final boolean r(androidx.lifecycle.r1_2 vm) {
        return true;
    }
}
