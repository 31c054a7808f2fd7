/*
 * Concrete binding for a six-slot row with a LinearLayout root holding number, icon, name, pro
 * label and value views. Like the item binding, it binds no data, so each pass only clears the
 * flag. The viewModel id is accepted but ignored.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.BR;

public final class StatisticsRowBinding extends ExtendedImageBindingBase {
    /**
     * Maps each row id to its slot: number 1, icon 2, name 3, pro_label 4, value 5. Slot 0 is the
     * root.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    public long dirtyFlags = -1L;
    static {
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.number, 1);
        VIEW_ID_MAP.put(R.id.icon, 2);
        VIEW_ID_MAP.put(R.id.name, 3);
        VIEW_ID_MAP.put(R.id.pro_label, 4);
        VIEW_ID_MAP.put(R.id.value, 5);
    }
    public StatisticsRowBinding(View root) {
        this(root, mapBindings(null, root, 6, null, VIEW_ID_MAP));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private StatisticsRowBinding(View root, Object[] bindings) {
        // Slot 4 (pro_label) is cast to ImageView and slot 2 (icon) to ExtendedImageView. The
        // layout must use those view types, or the cast throws.
        super(root, (ImageView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (ExtendedImageView) bindings[2], null);
        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit marks pending work. executeBindings resets it to 0 without touching any
            // view.
            dirtyFlags = 1L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change is ever accepted.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object vm) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
