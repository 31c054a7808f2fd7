/*
 * Map screen binding that shows or hides a progress bar based on the view model's loading and
 * reloadingNearby LiveData. setVariable stores the MapViewModel and sets bit 0x4. LiveData changes
 * arrive through onFieldChange, which sets bit 0x1 for reloadingNearby or 0x2 for loading, and
 * invalidateAll sets 0x8. executeBindings snapshots these bits, registers the LiveData it reads so
 * later changes call back into this binding, and passes the resulting show flag to
 * BindingAdapters.f.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.maps.PulseOverlayLayout;
import com.zalbevio.woo.feature.map.MapViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.zalbevio.woo.BR;

public final class MapBinding extends MapBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.mapOverlayLayout, 2);
    viewsWithIds.put(R.id.my_location, 3);
    viewsWithIds.put(R.id.switch_view, 4);
    viewsWithIds.put(R.id.empty_description, 5);
    viewsWithIds.put(R.id.slidable, 6);
    viewsWithIds.put(R.id.sheet_spot_layout, 7);
    viewsWithIds.put(R.id.sheet_spot_close, 8);
  }

  /**
   * Shared by the change callbacks, setVariable and executeBindings. Every access in this class
   * goes through synchronized(this).
   */
  public long dirtyFlags = -1;

  public final ProgressBar progressBar;

  public MapBinding(View view) {
    // There are 9 slots: the root, the progress bar in slot 1 (which has no id entry), and ids 2
    // to 8.
    this(view, ViewDataBinding.mapBindings(null, view, 9, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private MapBinding(View view, Object[] bindings) {
    // Slot 0, the root, is the sliding panel. The slidable frame in slot 6 is mapped but only kept
    // in a local.
    super(null, view, ((TextView) bindings[5]), ((PulseOverlayLayout) bindings[2]), ((ImageView) bindings[3]), ((ImageView) bindings[8]), ((FrameLayout) bindings[7]), ((SlidingUpPanelLayout) bindings[0]), ((ImageView) bindings[4]));
    FrameLayout slidable = ((FrameLayout) bindings[6]);

    this.progressBar = ((ProgressBar) bindings[1]);
    this.progressBar.setTag(((Object) null));
    this.slidingPanel.setTag(((Object) null));
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    synchronized (this) {
      pendingFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    MapViewModel vm = this.viewModel;
    MutableLiveData loading = null;
    boolean isLoading = false;
    MutableLiveData reloadingNearby = null;
    boolean isReloadingNearby = false;
    boolean progressBarShow = false;

    // Mask 0xf means any of the four stored bits forces the loading state to be read again.
    if ((pendingFlags & 0xfL) != 0) {
      if (vm != null) {
        loading = vm.loading;
      }
      // Registering in slot 1 routes loading's changes to onFieldChange case 1. Passing null when
      // there is no view model clears that slot's earlier registration.
      updateLiveDataRegistration(1, loading);

      // safeUnbox turns a null value into false, so an unset or missing LiveData counts as not
      // loading.
      isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
      if ((pendingFlags & 0xfL) != 0) {
        if (isLoading) {
          // Bits 0x20 and 0x10 exist only in the local copy: they record which branch is needed
          // and are never written back to dirtyFlags.
          pendingFlags |= 0x20L;
        } else {
          pendingFlags |= 0x10L;
        }
      }
    }

    // The nearby reload state is only read while not loading.
    if ((pendingFlags & 0x10L) != 0) {
      if (vm != null) {
        reloadingNearby = vm.reloadingNearby;
      }
      // Slot 0 routes changes to onChangeViewModelReloadingNearby. While loading, this block is
      // skipped and slot 0 keeps whatever it was registered with before.
      updateLiveDataRegistration(0, reloadingNearby);

      isReloadingNearby = ViewDataBinding.safeUnbox(reloadingNearby != null ? (Boolean) reloadingNearby.getValue() : null);
    }

    // Example: loading false with reloadingNearby true gives true. Loading true shows the bar
    // regardless, because isReloadingNearby stays false when it is not read.
    if ((pendingFlags & 0xfL) != 0) {
      if (!isLoading) {
        progressBarShow = isReloadingNearby;
      } else {
        progressBarShow = true;
      }
    }
    if ((pendingFlags & 0xfL) != 0) {
      BindingAdapters.f(progressBar, progressBarShow);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot passed to updateLiveDataRegistration: 0 is reloadingNearby and
    // 1 is loading.
    switch (localFieldId) {
      case 0: {
        return onChangeViewModelReloadingNearby(((LiveData) object), fieldId);
      }
      case 1: {
        return onChangeViewModelLoading(((LiveData) object), fieldId);
      }
    }
    return false;
  }

  private boolean onChangeViewModelReloadingNearby(LiveData ViewModelReloadingNearby, int fieldId) {
    // fieldId 0 is a change of the whole value. Returning true tells the base class to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelLoading(LiveData ViewModelLoading,
      int fieldId) {
    // Same pattern as the callback above, but it sets bit 0x2, so the loading branch in
    // executeBindings runs again.
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Any other id is refused without touching stored state.
    if (BR.viewModel != variableId) {
      return false;
    }
    this.viewModel = ((MapViewModel) model);
    synchronized (this) {
      this.dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(45);
    // The new model's LiveData are read and registered on the next pass, not here.
    requestRebind();
    return true;
  }
}
