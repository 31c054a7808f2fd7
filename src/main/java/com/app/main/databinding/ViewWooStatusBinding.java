/*
 * Binding for the sensor status card that finds its ten views by id on the root and records itself
 * as the root's binding. Nothing is bound through it, so any content must be set on the views
 * directly, and the lifecycle overrides do nothing.
 */
package com.app.main.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.shared.component.BatteryView;
import com.zalbevio.woo.R;

/** The binding of view_woo_status, the legacy sensor's status card on the Pro ride screen; it binds no variables. */
public final class ViewWooStatusBinding extends ViewDataBinding {
    public final ImageView deviceImage;
    public final LinearLayout wooStatusLayout;
    public final TextView deviceStatus;
    public final TextView deviceMode;
    public final TextView connectionStatus;
    public final ProgressBar connectingLoader;
    public final BatteryView batteryView;
    public final LinearLayout statusRecordingLayout;
    public final LinearLayout statusStandbyLayout;
    public final TextView message;

    public ViewWooStatusBinding(View root) {
        // Null component and zero local fields: no observable is ever registered.
        super(null, root, 0);
        this.deviceImage = root.findViewById(R.id.device_image);
        this.wooStatusLayout = root.findViewById(R.id.woo_status_layout);
        this.deviceStatus = root.findViewById(R.id.device_status);
        this.deviceMode = root.findViewById(R.id.device_mode);
        this.connectionStatus = root.findViewById(R.id.connection_status);
        this.connectingLoader = root.findViewById(R.id.connecting_loader);
        // findViewById's result is cast to BatteryView here, so a view of another type under this
        // id throws ClassCastException.
        this.batteryView = root.findViewById(R.id.battery_view);
        this.statusRecordingLayout = root.findViewById(R.id.status_recording_layout);
        this.statusStandbyLayout = root.findViewById(R.id.status_standby_layout);
        this.message = root.findViewById(R.id.message);
        // Drops the root's plain tag; the keyed tag on the next line is what makes this the view's
        // binding.
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Rejects every variable id, BR.viewModel included.
        return false;
    }
}
