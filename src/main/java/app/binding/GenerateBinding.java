/*
 * Data binding for a layout with a loader, a cancel text and two buttons, one of them the generate
 * button. The public constructor collects six views, and the private one passes them to the base
 * class and schedules a first bind. The only binding work marks one button activated after a full
 * invalidation. The viewModel variable is accepted but not stored, and no field is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class GenerateBinding extends GenerateBindingBase {

 public static final SparseIntArray viewIds = new SparseIntArray();

  /**
   * Starts with every bit set; invalidateAll in the constructor resets it to 1.
   */
  public long dirtyFlags = -1;

  static {
    // Slots 2-5 are found through these ids; slots 0 and 1, the root and one button, come from
    // binding tags.
    viewIds.put(R.id.content_layout, 2);
viewIds.put(R.id.generate, 3);
viewIds.put(R.id.generate_loader, 4);
viewIds.put(R.id.cancel, 5);

  }

  public GenerateBinding(View root) {
    this(root, mapBindings(null, root, 6, null, viewIds));
  }

  private GenerateBinding(View root, Object[] bindings) {
    super(root, (ProgressBar) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[3],
        (MaterialButton) bindings[1], null);
    ConstraintLayout rootLayout = (ConstraintLayout)bindings[0];
    rootLayout.setTag(null);

    // Only the button at slot 1 was found by tag. The generate button at slot 3 came through
    // viewIds, so it has no binding tag to clear.
    secondaryButton.setTag(null);

    // Stores this binding on its root view so it can be looked up from that view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirtyFlagsCurrent;
    synchronized (this) {
      dirtyFlagsCurrent = dirtyFlags;
      dirtyFlags = 0;
    }
    // Bit 1 comes only from invalidateAll, so this runs on the first bind and after later full
    // invalidations; below API 11 it is skipped.
    if((dirtyFlagsCurrent & 1L) != 0 && SDK_INT >= 11) {
      secondaryButton.setActivated(true);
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
    // Other variable ids are rejected; the object passed for viewModel is not kept.
    if (BR.viewModel != variableId) {
      return false;
    }
    return true;
  }
}
