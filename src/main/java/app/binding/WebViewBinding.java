package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.p0_2;
import androidx.lifecycle.r1_2;
import androidx.lifecycle.u0_2;

import app.adapter.BindingAdapters;
import app.base.BaseViewModel;
import app.web.WebViewModel;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;

public final class WebViewBinding extends BaseWebBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.toolbar, 3);
    }

    public WebViewBinding(View rootView) {
        this(rootView, n_2.l(rootView, 4, null, viewIdMap));
    }

    private WebViewBinding(View view, Object[] objArr) {
        super(null, view, (ProgressBar) objArr[2], (WebView) objArr[1]);
        ToolbarView toolbar = (ToolbarView) objArr[3];
        this.progressBar.setTag(null);
        ((ConstraintLayout) objArr[0]).setTag(null);
        this.webView.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override // androidx.databinding.n_2
    public boolean m(int localFieldId, int fieldId, Object fieldValue) {
        if (localFieldId != 0) {
            return false;
        }
        p0_2 loading = (p0_2) fieldValue;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.n_2
    public boolean r(r1_2 viewModel) {
        this.viewModel = (WebViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        b(45);
        super.o();
        return true;
    }

    @Override // androidx.databinding.n_2
    public final void c() {
        long dirtyFlags;
        Boolean isLoading = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BaseViewModel webViewModel = this.viewModel;
        u0_2 loading = null;
        if ((dirtyFlags & 7) != 0) {
            if (webViewModel != null) {
                loading = webViewModel.loading;
            }
            s(0, loading);
            if (loading != null) {
                isLoading = (Boolean) loading.d();
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.progressBar, isLoading);
            BindingAdapters.setEnabled(this.webView, isLoading);
        }
    }

    @Override // androidx.databinding.n_2
    public void j() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        super.o();
    }

    @Override // androidx.databinding.n_2
    public boolean h() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }
}
