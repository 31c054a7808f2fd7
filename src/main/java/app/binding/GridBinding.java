/*
 * Binds a two-row grid of four image views and two spacers and hands them to its superclass. It
 * binds no data, so each binding pass only clears the dirty mask that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.BR;

public final class GridBinding extends ImagePairBinding {
  /**
   * All six child views are found by id in slots 1 to 6; slot 0 is the root constraint layout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.first, 1);
    viewIdMap.put(R.id.second, 2);
    viewIdMap.put(R.id.row_two_left, 3);
    viewIdMap.put(R.id.third, 4);
    viewIdMap.put(R.id.fourth, 5);
    viewIdMap.put(R.id.row_two_right, 6);
  }

  public GridBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 7, null, viewIdMap));
  }

  private GridBinding(View _root, Object[] bindings) {
    // Arguments go up in slot order 1, 5, 3, 6, 2, 4, which is first, fourth, row_two_left,
    // row_two_right, second, third.
    super(null, _root, ((ExtendedImageView) bindings[1]), ((ExtendedImageView) bindings[5]), ((Space) bindings[3]), ((Space) bindings[6]), ((ExtendedImageView) bindings[2]), ((ExtendedImageView) bindings[4]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // The field starts at -1, but the constructor's invalidateAll replaces it with 0x1, so
        // this reports true until the first pass clears it.
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // Accepts the viewModel id without reading the model, so setting it marks nothing dirty.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
