/*
 * Data binding for a layout with map, status texts, a sensor view, a statistics view and a
 * slide-to-act control. It shows or hides a progress bar and the slide control from the view
 * model's loading LiveData. Dirty bits drive the bind: bit 0 means loading changed, bit 1 means a
 * view model was set, and bit 2 means a full invalidation. executeBindings re-registers the
 * LiveData and reapplies visibility whenever any of them is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SensorStatusView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.ride.RideViewModel;
import com.ncorti.slidetoact.SlideToActView;

import app.adapters.BindingAdapters;
import app.base.BaseViewModel;
import com.zalbevio.woo.BR;

public final class RideBinding extends RideBindingBase {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 4.
   */
  public long dirtyFlags = -1;

  /**
   * Comes from tagged slot 2 and is kept here, since the base class does not take it.
   */
  public final ProgressBar progressBar;

  static {
    // Slots 3-11 are found through these ids; slots 0-2 (root, slide control, progress bar) come
    // from binding tags.
    viewIds.put(R.id.toolbar, 3);
viewIds.put(R.id.map_layout, 4);
viewIds.put(R.id.gps_status, 5);
viewIds.put(R.id.mode_status, 6);
viewIds.put(R.id.safety_button, 7);
viewIds.put(R.id.statistics_view, 8);
viewIds.put(R.id.sensor_view, 9);
viewIds.put(R.id.debug_options, 10);
viewIds.put(R.id.controls_layout, 11);

  }

  public RideBinding(View root) {
    this(root, mapBindings(null, root, 12, null, viewIds));
  }

  private RideBinding(View root, Object[] bindings) {
    super(null, root, (MaterialButton) bindings[10], (SlideToActView) bindings[1], (TextView) bindings[5],
        (FrameLayout) bindings[4], (TextView) bindings[6], (ImageView) bindings[7],
        (SensorStatusView) bindings[9], (SessionStatisticsView) bindings[8]);
    // Clears the binding tags used to locate these views.
    slideToAct.setTag(null);

    ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);

    progressBar = (ProgressBar)bindings[2];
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
    // Reads the field once, so the whole pass works with a single view model.
    BaseViewModel currentViewModel = viewModel;
    // Masks bits 0-2 together. For example, after setVariable the flags are 2, and 2 & 7 = 2, so
    // the loading value is read again.
    long loadingDirty = dirtyFlagsCurrent & 7L;
    Boolean loading = null;

    if (loadingDirty != 0) {
      LiveData<Boolean> obsLoading;
      if (currentViewModel != null) {
        obsLoading = currentViewModel.loading;
      } else {
        obsLoading = null;
      }
      // Observes the LiveData as local field 0, replacing any earlier registration; with no view
      // model, null removes it. A later change arrives in onFieldChange as local field 0.
      updateLiveDataRegistration(0, obsLoading);
      if (obsLoading != null) {
        loading = obsLoading.getValue();
      }
    }
    // With no view model or no value, loading stays null and both adapters receive null.
    if (loadingDirty != 0) {
      BindingAdapters.hideIf(slideToAct, loading);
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
    // The object must be a RideViewModel, otherwise the cast throws; null is accepted and clears
    // the binding on the next pass.
    viewModel = (RideViewModel)object;
    synchronized (this) {
      // Bit 1 falls inside the 7 mask, so the next executeBindings switches the observation to the
      // new view model.
      dirtyFlags |= 2L;
    }
    notifyPropertyChanged(45);
    requestRebind();
    return true;
  }
}
