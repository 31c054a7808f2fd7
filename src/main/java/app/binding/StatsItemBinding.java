/*
 * Data binding for a stats row with a title, score icon and text, a progress bar and a stats icon
 * and text. The six views are found by id and handed to the base class. No values are bound:
 * executeBindings only clears the flags, and setVariable accepts the viewModel id without keeping
 * the object.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressAnimationBar;
import com.zalbevio.woo.BR;

public final class StatsItemBinding extends StatsItemBindingBase {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; the constructor's invalidateAll resets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    // Slots 1-6 come from these ids; slot 0 is the root, taken from its binding tag.
    viewIds.put(R.id.text_title, 1);
viewIds.put(R.id.image_score_icon, 2);
viewIds.put(R.id.text_score, 3);
viewIds.put(R.id.stats_progress, 4);
viewIds.put(R.id.image_stats_icon, 5);
viewIds.put(R.id.text_stats, 6);

  }

  public StatsItemBinding(View root) {
    this(root, mapBindings(null, root, 7, null, viewIds));
  }

  private StatsItemBinding(View root, Object[] bindings) {
    super(null, root, (ImageView) bindings[2], (ImageView) bindings[5], (ProgressAnimationBar) bindings[4],
        (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[1]);
    LinearLayout rootLayout = (LinearLayout)bindings[0];
    rootLayout.setTag(null);

    // Stores this binding on the root view so it can be found again from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      // Clearing the flags is the whole bind, so hasPendingBindings turns false after one pass.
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
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object object) {
    // Other variable ids are rejected; the viewModel object is accepted but not stored.
    if (BR.viewModel != variableId) {
      return false;
    }
    return true;
  }
}
