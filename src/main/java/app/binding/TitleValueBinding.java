/*
 * Binding for a title and value layout whose two texts are found by id; it binds no data, and a
 * rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.zalbevio.woo.BR;

public final class TitleValueBinding extends TwoTextBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.id.title, 1);
    viewIds.put(com.zalbevio.woo.R.id.value, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleValueBinding(View view) {
    // Three slots: root at 0, title at 1 and value at 2.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  private TitleValueBinding(View view, Object[] bindings) {
    // Slot 1 is passed before slot 2, title then value, in the base constructor's order.
    super(null, view, (TextView) bindings[1], (TextView) bindings[2]);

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
        // This overwrites the initial -1 in the constructor; hasPendingBindings stays true until
        // executeBindings zeroes it.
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
    // The viewModel id is accepted but not kept; any other id returns false.
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
