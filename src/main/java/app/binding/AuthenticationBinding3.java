/*
 * Binds the login form to AuthenticationViewModel. The view model's loading LiveData drives the
 * progress bar and the submit button, and clicks on two buttons write RECOVER_PASSWORD or REGISTER
 * into its screen LiveData. setVariable and onFieldChange only set bits in dirtyFlags under a lock
 * and request a rebind. executeBindings later takes those bits, clears them and applies them to
 * the views. The constructor calls invalidateAll last, so the first pass also wires the listeners.
 */
package app.binding;

import app.adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import app.woo.base.AuthScreen;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;
import app.listeners.IntSelectionListener;
import com.zalbevio.woo.BR;

public final class AuthenticationBinding3 extends LoginFormBinding implements
        IntSelectionListener {

    /**
     * Slot 0 of the mapped array is the ScrollView root. Slots 1 to 4 are filled from the views'
     * own binding tags and slots 5 and 6 from these ids, which gives the 7 slots passed to
     * mapBindings.
     */
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.email, 5);
        viewIds.put(R.id.password, 6);
    }

    public final BindingClickListener recoverListener;
    public final BindingClickListener registerListener;
    public final ProgressBar progressBar;
    public final MaterialButton recoverPasswordButton;
    public final MaterialButton registerButton;

    // bit 1: loading data changed, bit 2: view model set, bit 4: full rebind
    public long dirtyFlags = -1L;

    public AuthenticationBinding3(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 7, null, viewIds));
    }

    private AuthenticationBinding3(View root, Object[] bindings) {
        super(null, root, (EditText) bindings[5],
                (EditText) bindings[6],
                (MaterialButton) bindings[1]);
        ((ScrollView) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.recoverPasswordButton = (MaterialButton) bindings[3];
        this.recoverPasswordButton.setTag(null);
        this.registerButton = (MaterialButton) bindings[4];
        this.registerButton.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers 1 and 2 given here are the cases onIndexChanged switches on: 1 selects
        // RECOVER_PASSWORD and 2 selects REGISTER.
        this.recoverListener = new BindingClickListener(this, 1);
        this.registerListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, leaving only the full-rebind bit, which is the only
            // bit that also wires the click listeners in executeBindings.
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
            // The bits are read and cleared under one lock, so a change flagged while the views
            // are being updated sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AuthenticationViewModel viewModel__Loading = viewModel;
        boolean loadingInv = false;

        // Every bit lies in 0x7, so loading is re-read on any change. Local field 0 is pointed at
        // the current view model's LiveData, or released when the view model is null.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.MutableLiveData loadingData = viewModel__Loading != null ? viewModel__Loading.loading : null;
            updateLiveDataRegistration(0, loadingData);
            if (loadingData != null) {
                loading = (Boolean) loadingData.getValue();
            }
            // safeUnbox turns a null Boolean into false, so loading null or false gives loadingInv
            // true, and loading true gives false.
            loadingInv = !androidx.databinding.ViewDataBinding.safeUnbox(loading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setGone(this.progressBar, loadingInv);
            BindingAdapters.setLoading(this.submitButton, loading);
        }

        // Only a full rebind reaches this block; a setVariable call or a loading change leaves the
        // listeners and the activated state as they were.
        if ((dirtyFlags & 0x4L) != 0) {
            this.recoverPasswordButton.setOnClickListener(recoverListener);
            this.registerButton.setOnClickListener(registerListener);
            // setActivated exists from API level 11, hence the guard.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setActivated(true);
            }
        }
    }

    @Override
    public final void onIndexChanged(int position) {
        // Any position other than 1 or 2 is ignored, and with no view model set a click does
        // nothing.
        switch (position) {
            case 1: {
                AuthenticationViewModel eventBridge = viewModel;
                boolean eventBridgeJavaLangObjectNull = (eventBridge) != (null);
                if (eventBridgeJavaLangObjectNull) {
                    eventBridge.screen.setValue(AuthScreen.RECOVER_PASSWORD);
                }
                break;
            }
            case 2: {
                AuthenticationViewModel eventBridge = viewModel;
                boolean eventBridgeJavaLangObjectNull = (eventBridge) != (null);
                if (eventBridgeJavaLangObjectNull) {
                    eventBridge.screen.setValue(AuthScreen.REGISTER);
                }
                break;
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (AuthenticationViewModel) viewModel;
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
        // Local field 0 is the loading LiveData registered in executeBindings. Field id 0 sets bit
        // 0x1 and returns true so a rebind follows; any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int
            fieldId) {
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
