package app.binding;

import adapters.BindingAdapters;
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

public final class AuthenticationBinding3 extends LoginFormBinding implements
        IntSelectionListener {

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.email, 5);
        viewIds.put(R.id.password, 6);
    }

    public final com.google.android.material.datepicker.w_2 recoverListener;
    public final com.google.android.material.datepicker.w_2 registerListener;
    public final ProgressBar progressBar;
    public final MaterialButton recoverPasswordButton;
    public final MaterialButton registerButton;

    // bit 1: loading data changed, bit 2: view model set, bit 4: full rebind
    public long dirtyFlags = -1L;

    public AuthenticationBinding3(View root) {
        this(root, androidx.databinding.n_2.l(root, 7, null, viewIds));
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
        this.recoverListener = new com.google.android.material.datepicker.w_2(1, 1, this);
        this.registerListener = new com.google.android.material.datepicker.w_2(2, 1, this);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        o();
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void c() {
        long dirtyFlags;
        Boolean loading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AuthenticationViewModel viewModel__Loading = viewModel;
        boolean loadingInv = false;

        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.u0_2 loadingData = viewModel__Loading != null ? viewModel__Loading.loading : null;
            s(0, loadingData);
            if (loadingData != null) {
                loading = (Boolean) loadingData.d();
            }
            loadingInv = !androidx.databinding.n_2.p(loading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setGone(this.progressBar, loadingInv);
            BindingAdapters.setLoading(this.submitButton, loading);
        }

        if ((dirtyFlags & 0x4L) != 0) {
            this.recoverPasswordButton.setOnClickListener(recoverListener);
            this.registerButton.setOnClickListener(registerListener);
            if (androidx.databinding.n_2.o >= 11) {
                this.submitButton.setActivated(true);
            }
        }
    }

    @Override
    public final void onIndexChanged(int position) {
        switch (position) {
            case 1: {
                AuthenticationViewModel eventBridge = viewModel;
                boolean eventBridgeJavaLangObjectNull = (eventBridge) != (null);
                if (eventBridgeJavaLangObjectNull) {
                    eventBridge.screen.k(AuthScreen.RECOVER_PASSWORD);
                }
                break;
            }
            case 2: {
                AuthenticationViewModel eventBridge = viewModel;
                boolean eventBridgeJavaLangObjectNull = (eventBridge) != (null);
                if (eventBridgeJavaLangObjectNull) {
                    eventBridge.screen.k(AuthScreen.REGISTER);
                }
                break;
            }
        }
    }

    @Override
    public final boolean r(androidx.lifecycle.r1_2 viewModel) {
        this.viewModel = (AuthenticationViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // property id of the view model variable
        b(45);
        o();
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelLoading((androidx.lifecycle.p0_2) object,
                        fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.p0_2 ViewModelLoading, int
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
