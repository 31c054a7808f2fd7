/*
 * Binds the sensor status card layout, mapping fourteen views into slots 1 to 14 and passing
 * thirteen of them to the superclass: the battery views, the description and loading texts, the
 * settings frame, the three status layouts, the title and the device image. The sensor frame in
 * slot 1 is cast but is not passed on. As in the other bindings, construction tags the root and
 * requests a rebind, executeBindings only clears the dirty flags, and setVariable answers true
 * only for the viewModel id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalbevio.shared.component.BatteryView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ViewSensorStatusBinding extends BatteryStatsBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sensor_layout, 1);
        sparseIntArray.put(R.id.status_recording_layout, 2);
        sparseIntArray.put(R.id.status_standby_layout, 3);
        sparseIntArray.put(R.id.status_charging_layout, 4);
        sparseIntArray.put(R.id.woo_device_image, 5);
        sparseIntArray.put(R.id.settings, 6);
        sparseIntArray.put(R.id.title, 7);
        sparseIntArray.put(R.id.description_woo_id, 8);
        sparseIntArray.put(R.id.description_mode, 9);
        sparseIntArray.put(R.id.battery_layout, 10);
        sparseIntArray.put(R.id.battery_view, 11);
        sparseIntArray.put(R.id.battery_status, 12);
        sparseIntArray.put(R.id.loading_layout, 13);
        // Fourteen ids plus the root in slot 0 give the 15 slots requested from mapBindings.
        sparseIntArray.put(R.id.loading_label, 14);
    }

    //===========================================================
    // constructors
    //===========================================================

    public ViewSensorStatusBinding(View root) {
        this(root, mapBindings(null, root, 15, null, sViewsWithIds));
    }

    private ViewSensorStatusBinding(View root, Object[] bindings) {
        // The views are ordered alphabetically by id name, from battery_layout to
        // woo_device_image, not by slot; so slot 10 comes first and slot 5 comes last.
        super(
                null, root,
                (LinearLayout) bindings[10],
                (TextView) bindings[12],
                (BatteryView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[14],
                (LinearLayout) bindings[13],
                (FrameLayout) bindings[6],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[3],
                (TextView) bindings[7],
                (ImageView) bindings[5]
        );
        // This cast throws ClassCastException if the sensor_layout view is not a FrameLayout.
        FrameLayout sensorLayout = (FrameLayout) bindings[1];
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        // This runs after the tag is set and leaves the pending flag at 1 until the next
        // executeBindings.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object inner, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
