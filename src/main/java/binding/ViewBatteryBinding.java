/*
 * Concrete binding for the battery layout: it finds the bar and charge views through mapBindings
 * and the id table, tags the root with itself and marks itself dirty. With no variables,
 * executeBindings only clears the dirty flag and the change hooks report nothing handled.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

/** The binding of the battery indicator (view_battery): its level bar and charging mark; it binds no variables. */
public final class ViewBatteryBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.battery_bar, 1);
        sViewsWithIds.put(R.id.charge, 2);
    }

    public final ProgressBar batteryBar;
    public final ImageView charge;
    /**
     * Starts nonzero so the binding counts as pending from the moment it exists.
     */
    public long dirtyFlags = -1;

    public ViewBatteryBinding(View root) {
        // 3 is the array size: the root plus the two views with ids.
        this(root, mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private ViewBatteryBinding(View root, Object[] bindings) {
        super(null, root, 0);
        ((FrameLayout) bindings[0]).setTag(null);
        this.batteryBar = (ProgressBar) bindings[1];
        this.charge = (ImageView) bindings[2];
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }
}
