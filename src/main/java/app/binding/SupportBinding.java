/*
 * Binds a support screen made of SupportItemView rows, a loader and a text view for extra data,
 * with no bound expressions. mapBindings locates the views by id and hands them to the base class.
 * The only state is a full-rebind bit that executeBindings clears, so hasPendingBindings is true
 * only between an invalidation and the next pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SupportItemView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.support.SupportViewModel;
import com.zalbevio.woo.BR;

public final class SupportBinding extends SupportItemsBindingBase {

    /**
     * Maps each row's view id to its slot in the 17-slot array; slot 0 is the root LinearLayout.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.toolbar, 1);
        viewIndexById.put(R.id.app_version, 2);
        viewIndexById.put(R.id.app_build, 3);
        viewIndexById.put(R.id.app_local_sessions, 4);
        viewIndexById.put(R.id.local_sessions_loading, 5);
        viewIndexById.put(R.id.device_model, 6);
        viewIndexById.put(R.id.device_android_version, 7);
        viewIndexById.put(R.id.device_bluetooth_le, 8);
        viewIndexById.put(R.id.woo_id, 9);
        viewIndexById.put(R.id.woo_generation, 10);
        viewIndexById.put(R.id.woo_firmware_version, 11);
        viewIndexById.put(R.id.woo_bootloader_version, 12);
        viewIndexById.put(R.id.woo_netcore_version, 13);
        viewIndexById.put(R.id.woo_version, 14);
        viewIndexById.put(R.id.woo_additional_data, 15);
        viewIndexById.put(R.id.woo_dump_memory, 16);
    }

    /**
     * The only meaningful bit is 0x2, the full rebind; -1 holds until the constructor's
     * invalidateAll narrows it.
     */
    public long dirtyFlags = -1L;

    public SupportBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, viewIndexById));
    }

    private SupportBinding(View root, Object[] bindings) {
        // Passes the views to the base class in its parameter order, which differs from the slot
        // order.
        super(null, root, (SupportItemView) bindings[3], (SupportItemView) bindings[4], (SupportItemView) bindings[2],
                (SupportItemView) bindings[7], (SupportItemView) bindings[8], (SupportItemView) bindings[6],
                (ProgressBar) bindings[5], (TextView) bindings[15], (SupportItemView) bindings[12],
                (SupportItemView) bindings[16], (SupportItemView) bindings[11], (SupportItemView) bindings[10],
                (SupportItemView) bindings[9], (SupportItemView) bindings[13], (SupportItemView) bindings[14]);
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit and schedules a pass, although that pass has nothing to
            // bind.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The view model is accepted but nothing in the layout is bound to it.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        SupportViewModel viewModel = (SupportViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable is registered, so no field change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing bound, the pass only clears the bits so that hasPendingBindings turns
        // false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
