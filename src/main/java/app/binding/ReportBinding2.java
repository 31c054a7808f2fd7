/*
 * Binding for a report layout with two included item_selection rows, a cancel text and two
 * loaders. The included rows are child IconTitleBinding objects: this binding registers them as
 * contained bindings and forwards executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner to both, so the parent's rebind cycle drives theirs. It binds no data of its
 * own. Its dirty bits 0x1 and 0x2 record changes in the first or second row, and 0x4 comes from
 * invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalbevio.woo.R;


public final class ReportBinding2 extends ProgressPairBaseBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    // The layout has 9 slots. Slot 1's frame hosts an item_selection whose binding is stored at
    // index 3, and slot 2's frame hosts one stored at index 4.
    includedLayouts = new ViewDataBinding.IncludedLayouts(9);
    includedLayouts.setIncludes(1, new String[] { "item_selection" }, new int[] { 3 }, new int[] { R.layout.item_selection });
    includedLayouts.setIncludes(2, new String[] { "item_selection" }, new int[] { 4 }, new int[] { R.layout.item_selection });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.content_layout, 5);
    viewsWithIds.put(R.id.report_loader, 6);
    viewsWithIds.put(R.id.delete_loader, 7);
    viewsWithIds.put(R.id.cancel, 8);
  }

  public ReportBinding2(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 9, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private ReportBinding2(View view, Object[] bindings) {
    // Both included bindings arrive in the array as objects and are passed to the base class,
    // which exposes them as firstItem and secondItem.
    super(null, view, ((TextView) bindings[8]), ((IconTitleBinding) bindings[4]), ((FrameLayout) bindings[2]), ((ProgressBar) bindings[7]), ((IconTitleBinding) bindings[3]), ((ProgressBar) bindings[6]));
    // The content layout is mapped but only kept in a local.
    LinearLayout contentLayout = ((LinearLayout) bindings[5]);
    ViewDataBinding included = this.firstItem;
    if (included != null) {
      // setContainedBinding links the child to this parent so the child's rebinds run through this
      // binding. The null check skips a row that was not created.
      setContainedBinding(included);
    }

    this.container.setTag(((Object) null));
    ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    FrameLayout firstItemFrame = ((FrameLayout) bindings[1]);
    firstItemFrame.setTag(((Object) null));
    included = this.secondItem;
    if (included != null) {
      setContainedBinding(included);
    }

    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

    // The flags are cleared before the children run. This binding has nothing of its own to bind,
    // so forwarding to the children is the whole pass.
    executeBindingsOn(this.secondItem);
    executeBindingsOn(this.firstItem);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    // Pending work in either child counts as pending work for the parent.
    if (this.secondItem.hasPendingBindings()) {
      return true;
    }

    if (this.firstItem.hasPendingBindings()) {
      return true;
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 is the invalidate-all bit, kept apart from the 0x1 and 0x2 bits that the child callbacks
      // set.
      this.dirtyFlags = 4;
    }

    // The children are invalidated too, so a single call refreshes the whole tree.
    this.secondItem.invalidateAll();
    this.firstItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the first row and 1 is the second, matching bits 0x1 and 0x2 below.
    switch (localFieldId) {
      case 0: {
        return onChangeFirstItem(((IconTitleBinding) object), fieldId);
      }
      case 1: {
        return onChangeSecondItem(((IconTitleBinding) object), fieldId);
      }
    }
    return false;
  }

  private boolean onChangeFirstItem(IconTitleBinding FirstItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeSecondItem(IconTitleBinding SecondItem, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // LiveData used inside the children can only be observed with an owner, so the same owner is
    // passed down to both.
    super.setLifecycleOwner(lifecycleOwner);
    this.secondItem.setLifecycleOwner(lifecycleOwner);
    this.firstItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Accepts any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }
}
