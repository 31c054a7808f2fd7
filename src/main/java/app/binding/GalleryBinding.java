/*
 * Binds the gallery layout. It finds the root linear layout, the list and the refresh layout in
 * the inflated view tree, and hands the list and refresh layout to its superclass. On its first
 * binding pass it turns on fixed size for the list. Its only state is a dirty bit mask guarded by
 * the binding's own lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.gallery.GalleryViewModel;
import com.zalbevio.woo.BR;

public final class GalleryBinding extends RefreshListBinding {
  /**
   * The toolbar goes to slot 2 and the refresh layout to slot 3 of the array that mapBindings
   * returns; slots 0 and 1 come from binding tags in the layout.
   */
  public static final SparseIntArray viewIdMap;

  public long dirtyFlags = -1L;

  static {
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.toolbar, 2);
    viewIdMap.put(R.id.refresh_layout, 3);
  }

  public GalleryBinding(View _root) {
    this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, viewIdMap));
  }

  private GalleryBinding(View _root, Object[] bindings) {
    super(null, _root, ((RecyclerView) bindings[1]), ((SwipeRefreshLayout) bindings[3]));
    ((LinearLayout) bindings[0]).setTag(null);
    this.list.setTag(null);
    // Registering the binding on the root lets the data binding utilities find it again from the
    // view.
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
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
    if (BR.viewModel != variableId) {
      return false;
    }
    // the cast rejects models of any other type
    GalleryViewModel galleryViewModel = (GalleryViewModel) model;
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
        // Only the bit set by invalidateAll leads to work. After construction the flags are 0x2,
        // so the first pass calls setHasFixedSize(true); a later pass that finds 0 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.list.setHasFixedSize(true);
        }
  }
}
