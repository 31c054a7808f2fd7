package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

import f.c_2;

public final class ReportBinding2 extends ProgressPairBaseBinding {
  public static final c_2 includedLayouts;

  public static final SparseIntArray viewsWithIds;

  public long dirtyFlags = -1;

  static {
    includedLayouts = new c_2(9);
    includedLayouts.E(1, new int[] { 3 }, new int[] { R.layout.item_selection }, new String[] { "item_selection" });
    includedLayouts.E(2, new int[] { 4 }, new int[] { R.layout.item_selection }, new String[] { "item_selection" });
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.ViewIds.content_layout, 5);
    viewsWithIds.put(R.ViewIds.report_loader, 6);
    viewsWithIds.put(R.ViewIds.delete_loader, 7);
    viewsWithIds.put(R.ViewIds.cancel, 8);
  }

  public ReportBinding2(View view) {
    this(view, n_2.l(view, 9, includedLayouts, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private ReportBinding2(View view, Object[] bindings) {
    super(null, view, ((TextView) bindings[8]), ((IconTitleBinding) bindings[4]), ((FrameLayout) bindings[2]), ((ProgressBar) bindings[7]), ((IconTitleBinding) bindings[3]), ((ProgressBar) bindings[6]));
    LinearLayout contentLayout = ((LinearLayout) bindings[5]);
    n_2 included = this.firstItem;
    if (included != null) {
      included.j = this;
    }

    this.container.setTag(((Object) null));
    ConstraintLayout rootLayout = ((ConstraintLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    FrameLayout firstItemFrame = ((FrameLayout) bindings[1]);
    firstItemFrame.setTag(((Object) null));
    included = this.secondItem;
    if (included != null) {
      included.j = this;
    }

    view.setTag(R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final void c() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }

    this.secondItem.d();
    this.firstItem.d();
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }

    if (this.secondItem.h()) {
      return true;
    }

    if (this.firstItem.h()) {
      return true;
    }

    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 4;
    }

    this.secondItem.j();
    this.firstItem.j();
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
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
  public final void q(h0_2 lifecycleOwner) {
    super.q(lifecycleOwner);
    this.secondItem.q(lifecycleOwner);
    this.firstItem.q(lifecycleOwner);
  }

  @Override
  public final boolean r(r1_2 viewModel) {
    boolean variableSet = true;
    return variableSet;
  }
}
