/*
 * Data binding for a section with a title row, a progress value and bar, and a recycler view. Five
 * views come from ids and the root from its binding tag. Nothing is bound: executeBindings only
 * clears flags, and setVariable returns false for every variable id, so this layout takes no
 * variables.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;

public final class SectionBinding extends AchievementCategoryBinding {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; invalidateAll in the constructor replaces it with 2.
   */
  public long dirtyFlags = -1;

  static {
    // Slots 1-5 are found through these ids; slot 0 is the tagged root.
    viewIds.put(R.id.title_layout, 1);
viewIds.put(R.id.title, 2);
viewIds.put(R.id.progress_value, 3);
viewIds.put(R.id.progress_bar, 4);
viewIds.put(R.id.recycler_view, 5);

  }

  public SectionBinding(View root) {
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private SectionBinding(View root, Object[] bindings) {
    super(null, root, (ProgressBar) bindings[4], (TextView) bindings[3], (RecyclerView) bindings[5],
        (TextView) bindings[2], (LinearLayout) bindings[1]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag(null);

    // Stores this binding on the root view so it can be found from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags is all the bind does, after which hasPendingBindings reports false.
      if(dirtyFlags != 0) {
        dirtyFlags = 0;
      }
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    return false;
  }
}
