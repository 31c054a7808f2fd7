/*
 * Data binding for a layout with a settings text and a progress bar. It shows the progress bar
 * according to the view model's loading LiveData. Dirty bit 0 marks a loading change, bit 1 a new
 * view model, and bit 2 a full invalidation. executeBindings re-observes the LiveData and
 * reapplies visibility when any of these bits is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.splash.SplashViewModel;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class SplashBinding extends SplashBindingBase {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 4.
   */
  public long dirtyFlags = -1;

  /**
   * Taken from tagged slot 1 and kept here, since the base class receives only the settings text.
   */
  public final ProgressBar progressBar;

  static {
    // Only the settings text at slot 2 is found by id; slots 0 and 1 come from binding tags.
    viewIds.put(R.id.settings, 2);

  }

  public SplashBinding(View root) {
    this(root, mapBindings(null, root, 3, null, viewIds));
  }

  private SplashBinding(View root, Object[] bindings) {
    super(null, root, (TextView) bindings[2]);
    FrameLayout rootLayout = (FrameLayout)bindings[0];
    rootLayout.setTag(null);
    progressBar = (ProgressBar)bindings[1];
    progressBar.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsCurrent;
    synchronized (this) {
      dirtyFlagsCurrent = dirtyFlags;
      dirtyFlags = 0;
    }
    BaseViewModel currentViewModel = viewModel;
    // Any of the three bits triggers a refresh. For example, a loading change sets 1, and 1 & 7 =
    // 1.
    long loadingDirty = dirtyFlagsCurrent & 7L;
    Boolean loading = null;

    if (loadingDirty != 0) {
      LiveData<Boolean> obsLoading;
      if (currentViewModel != null) {
        obsLoading = currentViewModel.loading;
      } else {
        obsLoading = null;
      }
      // Registers the LiveData as local field 0, dropping any earlier one; null unregisters. Its
      // changes come back through onFieldChange.
      updateLiveDataRegistration(0, obsLoading);
      if (obsLoading != null) {
        loading = obsLoading.getValue();
      }
    }
    // With no view model or no value yet, loading stays null and showIf receives null.
    if (loadingDirty != 0) {
      BindingAdapters.showIf(progressBar, loading);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
    }
    requestRebind();
  }

  // Local field 0 is the view model's loading value.
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    boolean changed = false;
    if (localFieldId != 0) {
      return false;
    }
    if (fieldId == 0) {
      synchronized (this) {
        dirtyFlags |= 1L;
        changed = true;
      }
    }
    return changed;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // Any type other than SplashViewModel throws ClassCastException here.
    viewModel = (SplashViewModel)object;
    synchronized (this) {
      // Setting bit 1 makes the next pass observe the new view model's loading value.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(45);
    requestRebind();
    return true;
  }
}
