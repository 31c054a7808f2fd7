/*
 * Data binding for a layout with a toolbar, a content frame, a beacon button and a bottom
 * navigation view. All four of these views are found by id and passed to the base class, and the
 * root is taken from its binding tag. No values are bound: executeBindings only clears the dirty
 * flags. setVariable accepts only the viewModel id and casts its object without keeping it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.BeaconButtonView;
import com.zalbevio.woo.feature.main.MainViewModel;
import com.zalbevio.woo.BR;

public final class MainBinding extends MainBindingBase {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll sets it to 2.
   */
  public long dirtyFlags = -1;

  static {
    // Slot 0 is the tagged root and slots 1-4 come from these ids. The toolbar at slot 1 is looked
    // up but is not passed to the base class.
    viewIds.put(R.id.toolbar, 1);
viewIds.put(R.id.content, 2);
viewIds.put(R.id.beacon_button, 3);
viewIds.put(R.id.navigation_view, 4);

  }

  public MainBinding(View root) {
    this(root, mapBindings(null, root, 5, null, viewIds));
  }

  private MainBinding(View root, Object[] bindings) {
    super(null, root, (BeaconButtonView) bindings[3], (FrameLayout) bindings[2],
        (BottomNavigationView) bindings[4]);

    ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);

    // Stores this binding on its root view so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind, so hasPendingBindings reports false afterwards.
      if(dirtyFlags != 0) {
        dirtyFlags = 0;
      }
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // A non-null object of another type fails this cast with ClassCastException, and null passes.
    MainViewModel varObj = (MainViewModel)object;
    return true;
  }
}
