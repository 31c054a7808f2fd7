/*
 * Binds the dump-memory screen's views to its view model's loading LiveData. The constructor maps
 * the inflated tree into a 14-slot array, hands the named views to the base class and marks
 * everything dirty. setVariable and LiveData callbacks then set bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the flags to zero under the lock, re-reads loading and pushes it
 * to the progress bar and the action button.
 */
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
import com.zalbevio.woo.BR;

public final class DumpMemoryBinding2 extends DumpMemoryBinding {
  /**
   * Maps view ids to their slot in the bindings array; these views are found by id rather than by
   * binding tags and fill slots 3 to 13.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.id.toolbar, 3);
    viewIds.put(com.zalbevio.woo.R.id.loader, 4);
    viewIds.put(com.zalbevio.woo.R.id.start_description, 5);
    viewIds.put(com.zalbevio.woo.R.id.progress_layout, 6);
    viewIds.put(com.zalbevio.woo.R.id.progress_icon, 7);
    viewIds.put(com.zalbevio.woo.R.id.progress_value, 8);
    viewIds.put(com.zalbevio.woo.R.id.progress_indeterminate, 9);
    viewIds.put(com.zalbevio.woo.R.id.download_header, 10);
    viewIds.put(com.zalbevio.woo.R.id.download_description, 11);
    viewIds.put(com.zalbevio.woo.R.id.upload_header, 12);
    viewIds.put(com.zalbevio.woo.R.id.upload_description, 13);
  }
  public final ProgressBar mboundView2;
  // bit 0: loading value changed, bit 1: view model set, bit 2: initial bind
  public long mDirtyFlags = -1L;

  public DumpMemoryBinding2(View view) {
    // 14 slots: 0 is the root, 1 and 2 are tagged views, and 3 to 13 come from viewIds.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, viewIds));
  }

  private DumpMemoryBinding2(View view, Object[] bindings) {
    super(null, view, (TextView) bindings[11], (TextView) bindings[10], (ProgressBar) bindings[4], (ProgressIconView) bindings[7], (ProgressBar) bindings[9], (FrameLayout) bindings[6], (TextView) bindings[8], (TextView) bindings[5], (MaterialButton) bindings[1], (TextView) bindings[13], (TextView) bindings[12]);

    ((LinearLayout) bindings[0]).setTag(null);
    // bindings[2] is not among the super arguments, so it is kept here for executeBindings.
    this.mboundView2 = (ProgressBar) bindings[2];
    // Clears the binding tag that mapBindings used to find this view.
    this.mboundView2.setTag(null);
    this.actionButton.setTag(null);
    // Lets the data binding library find this binding from the root view later.
    view.setTag(com.zalbevio.woo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only the initial-bind bit is set, and it is the one bit that also turns on setActivated
        // in executeBindings.
        mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the loading LiveData registered in executeBindings.
        return onChangeViewModelLoading((androidx.lifecycle.LiveData) data, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData ViewModelLoading, int fieldId) {
    // LiveData changes arrive with fieldId 0; returning true makes the base schedule a rebind, and
    // other ids are ignored.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // A value of another type throws ClassCastException here; null is allowed and drops the
    // loading observation on the next rebind.
    this.viewModel = (DumpMemoryViewModel) variable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(45);
    requestRebind();
    return true;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a change that arrives while binding sets fresh bits and is
      // not lost.
      mDirtyFlags = 0;
    }
    BaseViewModel viewModel = this.viewModel;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0x7 covers all three bits, so any change re-reads loading; for example, setVariable leaves
    // 0x2 and this branch runs.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.lifecycle.MutableLiveData viewModelLoading = null;
      if (viewModel != null) {
        viewModelLoading = viewModel.loading;
      }
      // Registering on every pass moves the observer when the view model changes; with a null view
      // model it passes null, so no LiveData stays observed.
      updateLiveDataRegistration(0, viewModelLoading);

      if (viewModelLoading != null) {
        viewModelLoadingGetValue = (java.lang.Boolean) viewModelLoading.getValue();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // A null view model or a LiveData with no value yet reaches both adapters as a null
        // Boolean.
        BindingAdapters.bindProgress(this.mboundView2, viewModelLoadingGetValue);
        BindingAdapters.bindButtonLoading(this.actionButton, viewModelLoadingGetValue);
    }
    // on the initial bind the action button is marked activated
    if ((dirtyFlags & 0x4L) != 0) {
        // setActivated exists only from API 11, hence the version check.
        if(androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.actionButton.setActivated(true);
        }
    }
  }
}
