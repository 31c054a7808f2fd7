/*
 * Binds a registration form to an AuthenticationViewModel and tracks only its loading LiveData.
 * Whenever loading changes, executeBindings passes the value to the progress bar's visibility and
 * to the submit button's loading state. On a full rebind it also attaches a click listener to the
 * logo and activates the submit button. The binding implements IntSelectionListener itself, and
 * onIndexChanged forwards the event to the view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.listeners.IntSelectionListener;
import com.zalbevio.woo.BR;

public final class RegistrationBinding extends AuthenticationBinding2 implements IntSelectionListener {

    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 1 loading changed, 2 view model set, 4 full rebind.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    public final BindingClickListener clickListener;

    static {
        viewIds.put(R.id.email, 4);
        viewIds.put(R.id.first_name, 5);
        viewIds.put(R.id.last_name, 6);
        viewIds.put(R.id.password, 7);
        viewIds.put(R.id.terms_text_view, 8);
        viewIds.put(R.id.terms_switch, 9);
    }

    public RegistrationBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIds));
    }

    private RegistrationBinding(View view, Object[] objects) {
        super(null, view, (ImageView) objects[3], (EditText) objects[4], (EditText) objects[7], (EditText) objects[5], (EditText) objects[6], (MaterialButton) objects[1], (SwitchCompat) objects[9], (TextView) objects[8]);
        logo.setTag(null);
        ((FrameLayout) objects[0]).setTag(null);
        progressBar = (ProgressBar) objects[2];
        progressBar.setTag(null);
        submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The listener is created with this binding and the value 1 before invalidateAll, so it
        // exists when the first full pass attaches it to the logo.
        clickListener = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onIndexChanged(int index) {
        // The index is ignored; with no view model set, the call does nothing.
        AuthenticationViewModel viewModelConst = viewModel;
        if (viewModelConst != null) {
            viewModelConst.consumeBackPress();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags4;
        synchronized (this) {
            dirtyFlags4 = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseViewModel baseViewModel = viewModel;
        // 7 covers all three bits, so any change re-reads loading.
        long loadingChanged = 7L & dirtyFlags4;
        Boolean objConstIsLoading = null;
        boolean negInverted = false;
        if (loadingChanged != 0L) {
            androidx.lifecycle.MutableLiveData objLoading;
            if (baseViewModel != null) {
                objLoading = baseViewModel.loading;
            } else {
                objLoading = null;
            }
            updateLiveDataRegistration(0, objLoading);
            if (objLoading != null) {
                objConstIsLoading = (Boolean) objLoading.getValue();
            }
            // Example: loading null or false gives negInverted true, so setGone hides the progress
            // bar; loading true shows it.
            negInverted = !ViewDataBinding.safeUnbox(objConstIsLoading);
        }
        // Bit 4 is set only by invalidateAll, so the listener and the activated state are applied
        // on full rebinds only; setActivated needs API 11.
        if ((dirtyFlags4 & 4L) != 0L) {
            logo.setOnClickListener(clickListener);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                submitButton.setActivated(true);
            }
        }
        if (loadingChanged != 0L) {
            BindingAdapters.setGone(progressBar, negInverted);
            BindingAdapters.setLoading(submitButton, objConstIsLoading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int n) {
        // Only local field 0, the loading LiveData, is observed; a whole-value change (id 0) sets
        // bit 1 and returns true.
        if (localFieldId != 0) {
            return false;
        }
        obj = (androidx.lifecycle.LiveData) obj;
        if (n == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws for any other type. Bit 2 makes the next pass re-read loading from the
        // new model.
        this.viewModel = (AuthenticationViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
