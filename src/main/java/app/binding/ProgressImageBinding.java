/*
 * Binding for a layout with a container frame and two images; it binds no data. It maps the views,
 * hands the container and the progress image to FrameImageBaseBinding, and joins the rebind cycle
 * with a single dirty bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

public final class ProgressImageBinding extends FrameImageBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.container, 1);
    viewsWithIds.put(R.id.progress_max_image, 2);
    viewsWithIds.put(R.id.progress_image, 3);
  }

  public long dirtyFlags = -1;

  public ProgressImageBinding(View view) {
    // There are 4 slots: the root plus ids 1 to 3 from the table.
    this(view, ViewDataBinding.mapBindings(null, view, 4, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private ProgressImageBinding(View view, Object[] bindings) {
    // Slot 3, the progress image, goes to the base class. Slot 2, the max image, stays in a local,
    // so only the former can be reached through the binding.
    super(null, view, ((FrameLayout) bindings[1]), ((ImageView) bindings[3]));
    ImageView progressMaxImage = ((ImageView) bindings[2]);
    LinearLayout rootLayout = ((LinearLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Nothing depends on the flags, so a pass only clears them.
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
    // Accepts any variable id while storing nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
