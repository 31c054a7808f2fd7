/*
 * Connects an authentication screen layout to its view model through dirty bits. Setting the view
 * model, or a change in its loading LiveData, sets a bit and requests a rebind. executeBindings
 * then takes and clears the bits under the lock, reads loading once and pushes it to the progress
 * bar and the submit button. A full invalidation also wires the logo click, which ends in
 * onIndexChanged, and activates the submit button.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.listeners.IntSelectionListener;
import com.zalbevio.woo.BR;

public final class AuthenticationBinding extends AuthenticationBindingBase implements IntSelectionListener {

    /**
     * Maps layout view ids to their slots in the array built by mapBindings; the slots not listed
     * here are filled from the layout's bound views.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        viewIndexById.put(R.id.person_background_view, 4);
        viewIndexById.put(R.id.email, 5);
    }

    /**
     * Bit 0x1 marks a loading change, 0x2 a new view model and 0x4 a full rebind; -1 sets every
     * bit until the constructor's invalidateAll narrows it to 0x4.
     */
    public long dirtyFlags = -1L;
    public final ProgressBar progressBar;
    // Click callback for the logo image, forwarded to onIndexChanged.
    public final BindingClickListener callback5;

    public AuthenticationBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIndexById));
    }

    private AuthenticationBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[3], (EditText) bindings[5], (ImageView) bindings[4],
                (FrameLayout) bindings[0], (MaterialButton) bindings[1]);
        // Clears the view tags that mapBindings used to locate these views.
        this.logoImage.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        // Lets the binding be looked up again from its root view.
        root.setTag(R.id.dataBinding, this);
        this.callback5 = new BindingClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because the full-rebind bit already makes every expression
            // dirty in executeBindings.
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
        this.viewModel = (AuthenticationViewModel) variable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading LiveData registered in executeBindings; a true result makes
        // the binding schedule a rebind.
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
        // Reading and clearing the bits in one locked step means a change that arrives during
        // binding sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final BaseViewModel viewModel = this.viewModel;
        long loadingDirty = dirtyFlags & 0x7L;
        Boolean viewModelLoading = null;
        boolean viewModelLoadingNot = false;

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


                // safeUnbox turns null into false. For example, loading true gives false, so
                // setHidden receives false and setLoading receives true; with no value, setHidden
                // receives true and setLoading receives null.
                viewModelLoadingNot = !ViewDataBinding.safeUnbox(viewModelLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.logoImage.setOnClickListener(callback5);
            // setActivated exists only from SDK 11, so older platforms skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.submitButton.setActivated(true);
            }
        }
        if (loadingDirty != 0) {
            BindingAdapters.setHidden(this.progressBar, viewModelLoadingNot);
            BindingAdapters.setLoading(this.submitButton, viewModelLoading);
        }
    }

    @Override
    public final void onIndexChanged(int index) {
        AuthenticationViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The index argument is ignored, and with no view model bound the click does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.consumeBackPress();
        }
    }
}
