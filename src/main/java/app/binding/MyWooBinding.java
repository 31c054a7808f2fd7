package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SensorStatusView;
import com.zalbevio.woo.feature.mywoo.WooViewModel;
import com.zalbevio.woo.BR;

/**
 * Concrete binding for the screen whose views the base class holds. Its only binding work is to
 * mark the secondary button as activated. invalidateAll sets bit 0x2 and executeBindings checks
 * that bit, so the button is activated on the first pass after construction and again after each
 * later invalidateAll.
 */
public final class MyWooBinding extends MyWooBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.sensor_status_view, 2);
    viewsWithIds.put(R.id.message, 3);
    viewsWithIds.put(R.id.download_sessions_layout, 4);
    viewsWithIds.put(R.id.download_sessions_loader, 5);
    viewsWithIds.put(R.id.retry_connect, 6);
    viewsWithIds.put(R.id.upload_sessions, 7);
    viewsWithIds.put(R.id.debug_options, 8);
    viewsWithIds.put(R.id.go_kiting_layout, 9);
    viewsWithIds.put(R.id.go_kiting_title, 10);
    viewsWithIds.put(R.id.go_kiting_description, 11);
  }

  public long dirtyFlags = -1;

  public MyWooBinding(View view) {
    // There are 12 slots: the root in slot 0, the secondary button in slot 1 (which has no id
    // entry), and ids 2 to 11.
    this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private MyWooBinding(View view, Object[] bindings) {
    // Slots are reordered to fit the base constructor's parameter list. A wrong index here would
    // cast a view to the wrong type and fail during construction.
    super(null, view, ((MaterialButton) bindings[8]), ((MaterialButton) bindings[1]), ((FrameLayout) bindings[4]), ((ProgressBar) bindings[5]), ((ConstraintLayout) bindings[9]), ((TextView) bindings[3]), ((MaterialButton) bindings[6]), ((SensorStatusView) bindings[2]), ((MaterialButton) bindings[7]));
    // The go-kiting title and description are mapped but only held in locals, so no field exposes
    // them.
    TextView goKitingDescription = ((TextView) bindings[11]);
    TextView goKitingTitle = ((TextView) bindings[10]);
    this.secondaryButton.setTag(((Object) null));
    CoordinatorLayout rootLayout = ((CoordinatorLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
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

    if ((pendingFlags & 0x2L) != 0) {
      // View.setActivated exists from API 11, so the check prevents calling it on older SDK
      // levels.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        // The value is a constant true and does not depend on any view model.
        this.secondaryButton.setActivated(true);
      }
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
      this.dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever requires a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Only the viewModel id is accepted. The cast below checks the type, and the value stays in a
    // local, so setting it starts no rebind.
    if (BR.viewModel != variableId) {
      return false;
    }
    WooViewModel model = ((WooViewModel) viewModel);
    return true;
  }
}
