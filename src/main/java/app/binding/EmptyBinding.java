package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.feature.base.EmptyViewModel;

public final class EmptyBinding extends SimpleBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.ViewIds.toolbar, 1);
    viewIds.put(com.zalbevio.woo.R.ViewIds.content, 2);
  }
  public long mDirtyFlags = -1L;

  public EmptyBinding(View view) {
    this(view, androidx.databinding.n_2.l(view, 3, null, viewIds));
  }

  private EmptyBinding(View view, Object[] bindings) {
    super(null, view);

    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(com.zalbevio.woo.R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
        mDirtyFlags = 2L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object data) {
    return false;
  }

  @Override
  public final boolean r(androidx.lifecycle.r1_2 variable) {
    EmptyViewModel viewModel = (EmptyViewModel) variable;
    return true;
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
