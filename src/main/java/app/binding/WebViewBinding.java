/*
 * Binds a web screen to a WebViewModel. While the loading LiveData holds true, the progress bar is
 * shown and the web view is disabled, and the reverse holds when it is false. setVariable sets bit
 * 2, a loading change sets bit 1 and invalidateAll sets 4. executeBindings takes and clears the
 * bits under a lock, registers an observer on the current model's loading value and applies that
 * value to both views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import app.web.WebViewModel;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.BR;

public final class WebViewBinding extends BaseWebBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // The toolbar is the only view found by id, in slot 3; slots 0 to 2 are the root layout,
        // the web view and the progress bar.
        sparseIntArray.put(R.id.toolbar, 3);
    }

    public WebViewBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, viewIdMap));
    }

    private WebViewBinding(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[2], (WebView) objArr[1]);
        ToolbarView toolbar = (ToolbarView) objArr[3];
        this.progressBar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.webView.setTag(null);
        // Stores this binding on the root view so later lookups on that view return this instance.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object fieldValue, int fieldId) {
        // Only local field 0, the loading LiveData registered in executeBindings, is observed.
        if (localFieldId != 0) {
            return false;
        }
        LiveData loading = (LiveData) fieldValue;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (WebViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        Boolean isLoading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel webViewModel = this.viewModel;
        MutableLiveData loading = null;
        // Mask 7 covers the loading change, a view model replacement and a full refresh, so any
        // one of them re-reads loading.
        if ((dirtyFlags & 7) != 0) {
            if (webViewModel != null) {
                loading = webViewModel.loading;
            }
            // Passing null when there is no model drops the observer on the previous model's
            // LiveData.
            updateLiveDataRegistration(0, loading);
            if (loading != null) {
                isLoading = (Boolean) loading.getValue();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
            // A null loading value stays null instead of being inverted. When isLoading is true,
            // the progress bar is set visible and the web view's enabled state is set to false.
            BindingAdapters.setEnabled(this.webView, isLoading == null ? null : !isLoading);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes the mask in executeBindings; it replaces any pending bits.
            this.dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work while any dirty bit is still set.
            return this.dirtyFlags != 0;
        }
    }
}
