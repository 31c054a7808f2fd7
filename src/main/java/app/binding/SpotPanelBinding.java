/*
 * Binds the spot panel layout. It finds a drag handle, name and place texts, a segmented filter
 * group and a pager by id, and passes all but the handle to its superclass. It binds no data:
 * setVariable only checks the model's type, and a binding pass just clears the dirty mask.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel;
import com.zalbevio.woo.BR;

public final class SpotPanelBinding extends SpotPanelBaseBinding {
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.drag_handle, 1);
    viewIdMap.put(R.id.name, 2);
    viewIdMap.put(R.id.place, 3);
    viewIdMap.put(R.id.filter_segment_group, 4);
    viewIdMap.put(R.id.view_pager, 5);
  }

  public SpotPanelBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 6, null, viewIdMap));
  }

  private SpotPanelBinding(View _root, Object[] bindings) {
    // Slot 1, the drag handle, is located but not passed up; slots 4, 2, 3 and 5 become filter
    // group, name, place and pager.
    super(null, _root, ((SegmentedButtonGroup) bindings[4]), ((TextView) bindings[2]), ((TextView) bindings[3]), ((ViewPager2) bindings[5]));
    ((LinearLayout) bindings[0]).setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero mask, this one included, makes hasPendingBindings report true until
        // executeBindings clears it.
        dirtyFlags = 0x2L;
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
    // Ids other than viewModel return false so the caller knows the variable is not handled here.
    if (BR.viewModel != variableId) {
      return false;
    }
    // the cast rejects models of any other type
    SpotPanelViewModel spotPanelViewModel = (SpotPanelViewModel) model;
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
