/*
 * Binding for the settings screen that shows the view model's deviceName LiveData in a title
 * TextView. Setting the view model, a deviceName change or invalidateAll sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings takes the bits, reads deviceName, re-registers its
 * observer in slot 0, and sets the text. titleText is declared here and taken from slot 1; the
 * other views go to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.mywoo.settings.WooSettingsViewModel;

import io.apptik.widget.MultiSlider;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalbevio.woo.BR;

public final class WooSettingsBinding2 extends WooSettingsBinding {

    /**
     * Slots 2 to 9 come from this table; slot 0 is the root LinearLayout and slot 1 the title
     * text.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 2);
        VIEW_IDS.put(R.id.alias, 3);
        VIEW_IDS.put(R.id.segment_group, 4);
        VIEW_IDS.put(R.id.ignore_jumps_layout, 5);
        VIEW_IDS.put(R.id.ignore_jumps_slider, 6);
        VIEW_IDS.put(R.id.ignore_jumps_label, 7);
        VIEW_IDS.put(R.id.led_brightness_slider, 8);
        VIEW_IDS.put(R.id.sensor_indicator, 9);
    }


    /**
     * Bits: 0x1 deviceName changed, 0x2 view model set, 0x4 full invalidation; every step tests
     * mask 0x7, so any one bit rebinds the text.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final TextView titleText;

    public WooSettingsBinding2(@NonNull View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS));
    }

    private WooSettingsBinding2(View root, Object[] bindings) {
        // Positional arguments: 3 alias, 7 ignore-jumps label, 5 ignore-jumps layout, 6
        // ignore-jumps slider, 8 LED brightness slider, 4 segment group, 9 sensor indicator; the
        // two MultiSlider slots share a type, so swapping them still compiles.
        super(null, root
                , (EditText) bindings[3]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[5]
                , (MultiSlider) bindings[6]
                , (MultiSlider) bindings[8]
                , (SegmentedButtonGroup) bindings[4]
                , (ImageView) bindings[9]
        );
        ToolbarView toolbar = (ToolbarView) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WooSettingsViewModel viewModel = this.viewModel;
        String viewModelDeviceNameGetValueNull = null;
        LiveData<java.lang.String> deviceNameLiveData = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.deviceName
                deviceNameLiveData = viewModel.deviceName;
            }
            this.updateLiveDataRegistration(0, deviceNameLiveData);

            if (deviceNameLiveData != null) {
                // A null view model, LiveData or value leaves the text argument null.
                viewModelDeviceNameGetValueNull = deviceNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a setVariable before the first pass leaves the bits at 0x4|0x2 = 0x6, and
            // 0x6 & 0x7 is non-zero, so the current deviceName is read and set here.
            TextViewBindingAdapter.setText(this.titleText, viewModelDeviceNameGetValueNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null variable of another class throws ClassCastException at this cast.
        this.viewModel = (WooSettingsViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the deviceName registration made in executeBindings; other slots report no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelDeviceName((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelDeviceName(LiveData ViewModelDeviceName, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
