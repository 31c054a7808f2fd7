/*
 * Binding for a layout with an icon and a description text; it binds no data. It maps the two
 * views, hands them to TitleIconBaseBinding, and takes part in the rebind cycle with a single
 * dirty bit that executeBindings just clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

public final class IconDescriptionBinding extends TitleIconBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.icon, 1);
    viewsWithIds.put(R.id.description, 2);
  }

  public long dirtyFlags = -1;

  public IconDescriptionBinding(View view) {
    // There are 3 slots: the root, the icon in slot 1 and the description in slot 2, as listed in
    // the id table.
    this(view, ViewDataBinding.mapBindings(null, view, 3, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private IconDescriptionBinding(View view, Object[] bindings) {
    // The description comes first and the icon second, because that is the order the base
    // constructor takes them in.
    super(null, view, ((TextView) bindings[2]), ((AppCompatImageView) bindings[1]));
    LinearLayout rootLayout = ((LinearLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // There is nothing to bind, so clearing the flags is the whole pass. After that,
      // hasPendingBindings reports false.
      this.dirtyFlags = 0;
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
      this.dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Reports every variable id as accepted while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
