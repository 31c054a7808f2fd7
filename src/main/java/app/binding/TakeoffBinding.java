/*
 * Binds a constraint layout holding an icon, two texts and two vertical guidelines, mapping all
 * five by id. The icon and both texts go to the superclass. No expressions are bound:
 * executeBindings only clears the dirty flags, and invalidateAll sets 0x1, so one pass is owed
 * after construction.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class TakeoffBinding extends ImageTextsBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The ids are listed out of slot order; the slot numbers, not the order of these calls,
        // decide where each view lands.
        sViewsWithIds.put(R.id.board_angle_text, 3);
        sViewsWithIds.put(R.id.gl_vertical_1, 4);
        sViewsWithIds.put(R.id.gl_vertical_2, 5);
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.takeoff_speed_text, 2);
    }

    public TakeoffBinding(View root) {
        // Six slots: the root at 0 and the five mapped ids at 1 to 5.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private TakeoffBinding(View root, Object[] bindings) {
        // The superclass takes the text at slot 3 first, then the icon at slot 1 and the text at
        // slot 2, in that argument order.
        super(null,
            root,
        (TextView) bindings[3],
        (ImageView) bindings[1],
        (TextView) bindings[2]);
        Guideline verticalGuideline1 = (Guideline) bindings[4];
        Guideline verticalGuideline2 = (Guideline) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Accepts the viewModel id without storing it; other ids return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
