/*
 * Binding for the icon, value and label layout that finds all three views by id and binds no data;
 * rebinding only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalbevio.woo.BR;

public final class IconValueLabelBinding extends IconValueBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.id.icon, 1);
    viewIds.put(com.zalbevio.woo.R.id.value, 2);
    viewIds.put(com.zalbevio.woo.R.id.label, 3);
  }
  public long mDirtyFlags = -1L;

  public IconValueLabelBinding(View view) {
    // Four slots: root at 0, then icon at 1, value at 2 and label at 3.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
  }

  private IconValueLabelBinding(View view, Object[] bindings) {
    // The base takes icon, label, value, so label comes from slot 3 and value from slot 2,
    // matching viewIds.
    super(view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], null);
    ((LinearLayout) bindings[0]).setTag(null);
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
        // This overwrites the initial -1 in the constructor and leaves one pending bit until the
        // first executeBindings.
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object data, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    if (BR.viewModel != variableId) {
      return false;
    }
    // Accepting viewModel keeps a caller's set from failing, though the value is not kept.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
