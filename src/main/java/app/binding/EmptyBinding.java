/*
 * Binding for a layout whose toolbar and content are found by id and that binds no data: setting
 * the view model is accepted but kept nowhere, and a rebind only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.feature.base.EmptyViewModel;
import com.zalbevio.woo.BR;

public final class EmptyBinding extends SimpleBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.id.toolbar, 1);
    viewIds.put(com.zalbevio.woo.R.id.content, 2);
  }
  public long mDirtyFlags = -1L;

  public EmptyBinding(View view) {
    // Three slots: the root at 0, toolbar at 1 and content at 2.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  private EmptyBinding(View view, Object[] bindings) {
    super(null, view);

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
        // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
        mDirtyFlags = 2L;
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
    // A value of another type throws ClassCastException under the viewModel id; other ids return
    // false without a cast.
    EmptyViewModel viewModel = (EmptyViewModel) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
