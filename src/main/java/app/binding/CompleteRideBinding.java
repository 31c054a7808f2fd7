/*
 * Binds the ride-completion layout to the loading LiveData of its view model. Setting the view
 * model, or a change in loading, sets a dirty bit and requests a rebind. executeBindings takes and
 * clears the bits under the lock, re-registers and reads loading, and passes the same Boolean to
 * the done button, the loading text and the loader. A full invalidation also marks the done button
 * and the disclaimer as activated.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class CompleteRideBinding extends CompleteRideBindingBase {

    /**
     * Gives each id-carrying view its slot in the 17-slot array from mapBindings.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.toolbar, 5);
        viewIndexById.put(R.id.scroll_view, 6);
        viewIndexById.put(R.id.connection_status, 7);
        viewIndexById.put(R.id.connecting_loader, 8);
        viewIndexById.put(R.id.data_gps_recording, 9);
        viewIndexById.put(R.id.data_woo_recording, 10);
        viewIndexById.put(R.id.footer_view, 11);
        viewIndexById.put(R.id.discard_data, 12);
        viewIndexById.put(R.id.data_downloaded, 13);
        viewIndexById.put(R.id.download_woo, 14);
        viewIndexById.put(R.id.download_loader, 15);
        viewIndexById.put(R.id.submit, 16);
    }

    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full rebind; -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar loader;

    public CompleteRideBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 17, null, viewIndexById));
    }

    /**
     * The base class receives most views from the array; the loader in slot 4 is kept in this
     * class.
     */
    private CompleteRideBinding(View root, Object[] bindings) {
        super(null, root, (MaterialButton) bindings[2], (ProgressBar) bindings[3], (ProgressBar) bindings[8],
                (TextView) bindings[7], (TextView) bindings[13], (TextView) bindings[9], (TextView) bindings[10],
                (TextView) bindings[12], (MaterialButton) bindings[1], (ProgressBar) bindings[15],
                (FrameLayout) bindings[14], (LinearLayout) bindings[11], (ScrollView) bindings[6],
                (FrameLayout) bindings[16]);
        ToolbarView toolbar = (ToolbarView) bindings[5];
        // Clears the view tags that mapBindings used to locate these views.
        this.doneButton.setTag(null);
        this.loadingRide.setTag(null);
        this.disclaimer.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.loader = (ProgressBar) bindings[4];
        this.loader.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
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

    // Binds the view model variable.
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A new view model sets bit 0x2, which makes executeBindings re-read and re-register
        // loading from it.
        this.viewModel = (CompleteRideViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; only a whole-value
        // change (field id 0) marks it dirty.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits together keeps any change made during binding for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        // Any of the three bits means loading must be re-read.
        long loadingDirty = dirtyFlags & 0x7L;
        Boolean viewModelLoading = null;

        if (loadingDirty != 0) {

                androidx.lifecycle.MutableLiveData loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }
                // Registering null when no view model is bound drops the observer of any earlier
                // loading LiveData.
                updateLiveDataRegistration(0, loading);


                if (loading != null) {
                    viewModelLoading = (Boolean) loading.getValue();
                }
        }
        // Runs only on a full rebind and only from SDK 11, where setActivated exists.
        if ((dirtyFlags & 0x4L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.doneButton.setActivated(true);
            this.disclaimer.setActivated(true);
        }
        if (loadingDirty != 0) {
            // All three adapters receive the same Boolean, which may be null. For example, loading
            // true sends true to setHidden for the done button and true to setVisible for the
            // loading text and the loader.
            BindingAdapters.setHidden(this.doneButton, viewModelLoading);
            BindingAdapters.setVisible(this.loadingRide, viewModelLoading);
            BindingAdapters.setVisible(this.loader, viewModelLoading);
        }
    }
}
