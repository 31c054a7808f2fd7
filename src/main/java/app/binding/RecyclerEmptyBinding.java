/*
 * Binds a list layout with a loader and an empty-state text, all found by id. It binds no data, so
 * a binding pass only clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class RecyclerEmptyBinding extends RecyclerEmptyBaseBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.recycler_view, 1);
    viewIdMap.put(R.id.empty_description, 2);
    viewIdMap.put(R.id.description_guideline, 3);
    viewIdMap.put(R.id.loader, 4);
  }

  public RecyclerEmptyBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 5, null, viewIdMap));
  }

  private RecyclerEmptyBinding(View _root, Object[] bindings) {
    // Slot 3, the description guideline, is located but not passed up; the superclass gets slots
    // 2, 4 and 1 as description, loader and list.
    super(null, _root, ((TextView) bindings[2]), ((ProgressBar) bindings[4]), ((RecyclerView) bindings[1]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    // Leaves the flags at 0x1 and schedules a pass that resets them to 0.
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
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    // Ids other than viewModel return false, so the caller knows the variable is not handled here;
    // a viewModel is accepted unread.
    if (BR.viewModel != variableId) {
      return false;
    }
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
