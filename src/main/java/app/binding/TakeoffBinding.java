package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class TakeoffBinding extends ImageTextsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.board_angle_text, 3);
        sViewsWithIds.put(R.id.gl_vertical_1, 4);
        sViewsWithIds.put(R.id.gl_vertical_2, 5);
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.takeoff_speed_text, 2);
    }

    public TakeoffBinding(View root) {
        this(root, n_2.l(root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private TakeoffBinding(View root, Object[] bindings) {
        super(null,
            root,
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
        Guideline verticalGuideline1 = (Guideline) bindings[4];
        Guideline verticalGuideline2 = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public final void c() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean r(r1_2 viewModel) {
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
