/*
 * Concrete binding for the filter row. It maps the row's views from the inflated tree, and on each
 * rebind it passes the filter name from filterModel, together with the name text view, to
 * BindingAdapters.e. Pending work is tracked in dirtyFlags: invalidateAll sets bit 0x2, and
 * executeBindings takes and clears the flags under the lock. Binding only runs when bit 0x1 or 0x2
 * is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;
import app.model2.FilterItem;
import app.model2.TextResource;

import com.zalbevio.woo.R;

public final class FilterLockBinding extends FilterLockBaseBinding {
  /**
   * Maps layout ids to slots in the array that mapBindings returns. Slot 0 is the root, and slot 1
   * (the name text) has no entry in this table.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.background, 2);
    viewsWithIds.put(R.id.more, 3);
    viewsWithIds.put(R.id.lock, 4);
  }

  /**
   * The constructor's call to invalidateAll overwrites this with 0x2. In this class it is read and
   * written only under synchronized(this).
   */
  public long dirtyFlags = -1;

  public FilterLockBinding(View view) {
    // There are 5 slots: the root, the name text, the background, the more icon and the lock icon.
    this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private FilterLockBinding(View view, Object[] bindings) {
    // Slot indexes must match the id table and the base constructor's parameter order: 2
    // background, 4 lock, 3 more, 1 name. A wrong index makes a cast fail during construction.
    super(null, view, ((LinearLayout) bindings[2]), ((ImageView) bindings[4]), ((ImageView) bindings[3]), ((TextView) bindings[1]));
    FrameLayout rootLayout = ((FrameLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    this.filterNameView.setTag(((Object) null));
    // Storing this binding under R.id.dataBinding lets the root view be mapped back to it later.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long pendingFlags;
    // The flags are snapshotted and cleared under the lock, so an invalidation that arrives
    // afterwards starts a new pass instead of being lost.
    synchronized (this) {
      pendingFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    FilterItem model = this.filterModel;
    TextResource localizeResource = null;

    // Mask 0x3 covers both the invalidate-all bit 0x2 and bit 0x1. With a null model the resource
    // stays null, and null is what gets passed on.
    if ((pendingFlags & 0x3L) != 0) {
      if (model != null) {
        localizeResource = model.getFilterName();
      }
    }

    if ((pendingFlags & 0x3L) != 0) {
      BindingAdapters.e(this.filterNameView, localizeResource);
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
    // No fields are registered for observation, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Every variable id is rejected, so filterModel cannot be set through this generic path.
    return false;
  }
}
