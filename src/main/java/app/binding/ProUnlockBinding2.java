/*
 * Binding for the pro-unlock screen that shows a progress bar from the view model's loading
 * LiveData and, on a full invalidation, marks the button activated. Setting the view model, a
 * loading change or invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * takes the bits, re-registers the loading observer in slot 0, and updates the views. The
 * progressBar is declared here rather than in the base class and is taken from slot 2.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.prounlock.ProUnlockViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class ProUnlockBinding2 extends ProUnlockBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.view_pager, 4);
        VIEW_IDS.put(R.id.bottom, 5);
        VIEW_IDS.put(R.id.description_thank_you, 6);
        VIEW_IDS.put(R.id.dots_indicator, 7);
    }


    /**
     * Bits: 0x1 loading changed, 0x2 view model set, 0x4 full invalidation; mask 7 tests any of
     * them.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ProgressBar progressBar;

    public ProUnlockBinding2(@NonNull View root) {
        // Eight slots: 0 root, 1 button and 2 progress bar are not in VIEW_IDS, and 3 to 7 come
        // from it.
        this(root, ViewDataBinding.mapBindings(null, root, 8, null, VIEW_IDS));
    }

    private ProUnlockBinding2(View root, Object[] bindings) {
        super(null, root
                , (TextView) bindings[6]
                , (DotsIndicator) bindings[7]
                , (MaterialButton) bindings[1]
                , (ViewPager2) bindings[4]
        );
        FrameLayout bottom = (FrameLayout) bindings[5];
        ToolbarView toolbar = (ToolbarView) bindings[3];
        super.button.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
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
        // Only the loading LiveData is read, which BaseViewModel declares.
        BaseViewModel viewModel = this.viewModel;
        Boolean loadingJavaLangBooleanResult = null;
        MutableLiveData<Boolean> loadingLiveData = null;
        if ((dirtyFlags & 7) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                loadingLiveData = viewModel.loading;
            }
            this.updateLiveDataRegistration(0, loadingLiveData);

            if (loadingLiveData != null) {
                // A null view model, LiveData or value leaves this null, and it is passed to
                // setVisible without unboxing.
                loadingJavaLangBooleanResult = loadingLiveData.getValue();
            }
        }
        // Only the 0x4 bit runs this, so the button is activated once per full invalidation, not
        // on each loading change; the SDK check is against level 11.
        if ((dirtyFlags & 4) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.button.setActivated(true);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            BindingAdapters.setVisible(this.progressBar, loadingJavaLangBooleanResult);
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
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null variable that is not a ProUnlockViewModel throws ClassCastException here.
        this.viewModel = (ProUnlockViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, made in executeBindings; any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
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
