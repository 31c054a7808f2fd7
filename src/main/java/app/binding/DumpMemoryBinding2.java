package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.ProgressIconView;
import com.zalbevio.woo.feature.support.dumpmemory.DumpMemoryViewModel;

public final class DumpMemoryBinding2 extends DumpMemoryBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.ViewIds.toolbar, 3);
    viewIds.put(com.zalbevio.woo.R.ViewIds.loader, 4);
    viewIds.put(com.zalbevio.woo.R.ViewIds.start_description, 5);
    viewIds.put(com.zalbevio.woo.R.ViewIds.progress_layout, 6);
    viewIds.put(com.zalbevio.woo.R.ViewIds.progress_icon, 7);
    viewIds.put(com.zalbevio.woo.R.ViewIds.progress_value, 8);
    viewIds.put(com.zalbevio.woo.R.ViewIds.progress_indeterminate, 9);
    viewIds.put(com.zalbevio.woo.R.ViewIds.download_header, 10);
    viewIds.put(com.zalbevio.woo.R.ViewIds.download_description, 11);
    viewIds.put(com.zalbevio.woo.R.ViewIds.upload_header, 12);
    viewIds.put(com.zalbevio.woo.R.ViewIds.upload_description, 13);
  }
  public final ProgressBar mboundView2;
  // bit 0: loading value changed, bit 1: view model set, bit 2: initial bind
  public long mDirtyFlags = -1L;

  public DumpMemoryBinding2(View view) {
    this(view, androidx.databinding.n_2.l(view, 14, null, viewIds));
  }

  private DumpMemoryBinding2(View view, Object[] bindings) {
    super(null, view, (TextView) bindings[11], (TextView) bindings[10], (ProgressBar) bindings[4], (ProgressIconView) bindings[7], (ProgressBar) bindings[9], (FrameLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (MaterialButton) bindings[1], (TextView) bindings[13], (TextView) bindings[12]);

    ((LinearLayout) bindings[0]).setTag(null);
    this.mboundView2 = (ProgressBar) bindings[2];
    this.mboundView2.setTag(null);
    this.actionButton.setTag(null);
    view.setTag(com.zalbevio.woo.R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 4L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object data) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.p0_2) data, fieldId);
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
  public final boolean r(androidx.lifecycle.r1_2 variable) {
    this.viewModel = (DumpMemoryViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    b(45);
    o();
    return true;
  }

  @Override
  public final void c() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;

    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.u0_2 viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.loading;
      }
      s(0, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.d();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        BindingAdapters.bindProgress(this.mboundView2, viewModelLoadingGetValue);
        BindingAdapters.bindButtonLoading(this.actionButton, viewModelLoadingGetValue);
    }
    // on the initial bind the action button is marked activated
    if ((dirtyFlags & 0x4L) != 0) {
        if(androidx.databinding.n_2.o >= 11) {
            this.actionButton.setActivated(true);
        }
    }
  }
}
