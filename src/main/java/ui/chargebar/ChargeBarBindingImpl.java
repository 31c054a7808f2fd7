/*
 * Concrete binding for the charge bar layout with no bound variables: it only locates its views
 * and tracks a dirty flag. The constructor collects the views from root and registers itself as
 * the root's tag under R.id.dataBinding.
 */
package ui.chargebar;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class ChargeBarBindingImpl extends ChargeBarBinding {

    /**
     * Maps view ids to slots in the bindings array: battery_bar to 1 and charge to 2; slot 0 is
     * read as the root FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with every bit set; c clears it to 0, j sets it to 1, and h reports any
     * non-zero value as true.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.battery_bar, 1);
        sViewsWithIds.put(R.id.charge, 2);
    }

    public ChargeBarBindingImpl(View root) {
        this(root, n_2.l(root, 3, null, sViewsWithIds));
    }

    private ChargeBarBindingImpl(View root, Object[] bindings) {
        super(null, root, ((ProgressBar) bindings[1]), ((ImageView) bindings[2]));

        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        j();
    }

    @Override
    public void c() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void j() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public boolean m(int localFieldId, int fieldId, Object object) {
        // There are no local fields, so no change ever needs a response.
        return false;
    }

    @Override
    public boolean r(r1_2 lifecycleOwner) {
        return true;
    }
}
