package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TitleValueBinding extends TwoTextBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.ViewIds.title, 1);
    viewIds.put(com.zalbevio.woo.R.ViewIds.value, 2);
  }
  public long mDirtyFlags = -1L;

  public TitleValueBinding(View view) {
    this(view, androidx.databinding.n_2.l(view, 3, null, viewIds));
  }

  private TitleValueBinding(View view, Object[] bindings) {
    super(null, view, (TextView) bindings[1], (TextView) bindings[2]);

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
        mDirtyFlags = 1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object data) {
    return false;
  }

  @Override
  public final boolean r(androidx.lifecycle.r1_2 variable) {
    return true;
  }

  @Override
  public final void c() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
