package app.binding;

import com.zalbevio.woo.R;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;

public final class SaveSessionsBinding3 extends SaveSessionsBinding2 {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.content, 3);
    }
    public final android.widget.ProgressBar mboundView1;

    public SaveSessionsBinding3(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.l(root, 4, null, sViewsWithIds));
    }
    private SaveSessionsBinding3(android.view.View root, java.lang.Object[] bindings) {
        super(null, root, (android.widget.FrameLayout) bindings[3]);
        com.zalbevio.woo.feature.component.ToolbarView toolbar = (com.zalbevio.woo.feature.component.ToolbarView) bindings[2];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean m(int mLocalFieldId, int fieldId, java.lang.Object object) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.p0_2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.p0_2 ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseViewModel viewModel = mviewModel;
        androidx.lifecycle.u0_2 viewModelLoading = null;
        java.lang.Boolean viewModelLoadingGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                s(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // current value of viewModel.loading
                    viewModelLoadingGet = (java.lang.Boolean) viewModelLoading.d();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.setVisible(this.mboundView1, viewModelLoadingGet);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    @Override
    public boolean r(androidx.lifecycle.ViewModel variable) {
        this.mviewModel = (com.zalbevio.woo.feature.savesession.SaveSessionsViewModel) variable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
