/*
 * Binds the profile-editing layout to EditProfileViewModel; the only bound value is the loading
 * LiveData, which is passed to the progress bar's visibility adapter. setVariable and
 * onFieldChange only set bits in dirtyFlags under a lock and request a rebind. executeBindings
 * takes and clears those bits, re-registers the LiveData and applies its current value. The eleven
 * input, image and button views are only looked up and handed to the parent binding.
 */
package app.binding;

import app.adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;
import com.zalbevio.woo.BR;

public final class EditProfileBinding2 extends EditProfileBinding {

    /**
     * These ids fill slots 2 to 13. Slot 0 is the LinearLayout root and slot 1, the progress bar,
     * is found through its binding tag, which gives 14 slots.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.cover_image, 3);
        viewIds.put(R.id.profile_layout, 4);
        viewIds.put(R.id.profile_image, 5);
        viewIds.put(R.id.first_name, 6);
        viewIds.put(R.id.last_name, 7);
        viewIds.put(R.id.gender, 8);
        viewIds.put(R.id.birth_date, 9);
        viewIds.put(R.id.weight, 10);
        viewIds.put(R.id.nationality, 11);
        viewIds.put(R.id.home_spot, 12);
        viewIds.put(R.id.delete, 13);
    }

    public final ProgressBar progressBar;

    // bit 1: loading data changed, bit 2: view model set, bit 4: full rebind
    public long dirtyFlags = -1L;

    public EditProfileBinding2(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 14, null, viewIds));
    }

    private EditProfileBinding2(View root, Object[] bindings) {
        // Each cast must match the view at that slot; for example, bindings[13] is the view from
        // R.id.delete, taken as a MaterialButton. A layout whose types differ fails here with a
        // ClassCastException.
        super(null, root, (ProfileEditInputView) bindings[9],
                (ExtendedImageView) bindings[3],
                (MaterialButton) bindings[13],
                (ProfileEditInputView) bindings[6],
                (ProfileEditInputView) bindings[8],
                (ProfileEditInputView) bindings[12],
                (ProfileEditInputView) bindings[7],
                (ProfileEditInputView) bindings[11],
                (ExtendedImageView) bindings[5],
                (FrameLayout) bindings[4],
                (ProfileEditInputView) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A plain assignment that leaves only the full-rebind bit pending.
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

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean loading = null;
        synchronized (this) {
            // The bits are taken and cleared under one lock, so a change flagged during the update
            // starts its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final EditProfileViewModel viewModel__Loading = mviewModel;

        // Every dirty bit lies in 0x7, so each pass re-reads loading. Local field 0 is re-pointed
        // to the current view model's LiveData, or released when mviewModel is null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData loadingData = viewModel__Loading != null ? viewModel__Loading.loading : null;
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                loading = (Boolean) loadingData.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // loading stays null when no view model is set or the LiveData holds no value, and it
            // is passed on without conversion.
            BindingAdapters.setVisible(this.progressBar, loading);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the viewModel id is accepted; the cast throws ClassCastException for an object of
        // any other type.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.mviewModel = (EditProfileViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // property id of the view model variable
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; returning true
        // leads to a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading,
                                             int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
