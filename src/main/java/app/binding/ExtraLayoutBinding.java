package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;

public final class ExtraLayoutBinding extends ActionsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.ViewIds.title, 2);
        sViewsWithIds.put(R.ViewIds.description, 3);
        sViewsWithIds.put(R.ViewIds.extra_layout, 4);
        sViewsWithIds.put(R.ViewIds.extra_header, 5);
        sViewsWithIds.put(R.ViewIds.extra_recycler_view, 6);
        sViewsWithIds.put(R.ViewIds.extra_middle_space, 7);
        sViewsWithIds.put(R.ViewIds.image, 8);
    }

    public long dirtyFlags = -1;

    public ExtraLayoutBinding(View root) {
        this(root, n_2.l(root, 9, null, sViewsWithIds));
    }

    private ExtraLayoutBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (Space) bindings[7]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.ViewIds.dataBinding, this);
        j();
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

    @Override
    public final void c() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x1L) != 0 && n_2.o >= 11) {
            this.actionButton.setActivated(true);
        }
    }
}
