/*
 * Binds an indicator row whose image, title and value views are all found by id. It binds no data,
 * so a binding pass only clears the dirty mask that invalidateAll sets.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class IndicatorRowBinding extends IndicatorBaseBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.title, 1);
    viewIdMap.put(R.id.value, 2);
    viewIdMap.put(R.id.indicator, 3);
  }

  public IndicatorRowBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, viewIdMap));
  }

  private IndicatorRowBinding(View _root, Object[] bindings) {
    // Slots 3, 1 and 2 become indicator, title and value, and null fills the trailing binding
    // component argument.
    super(_root, ((ImageView) bindings[3]), ((TextView) bindings[1]), ((TextView) bindings[2]), null);
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    // Schedules a pass; until that pass runs, hasPendingBindings reports true because the mask is
    // 0x1.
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
    if (BR.viewModel != variableId) {
      return false;
    }
    // Any model under viewModel is accepted without being read; other ids return false, so the
    // caller knows they are not handled.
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
