package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class IconValueLabelBinding extends IconValueBaseBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(com.zalbevio.woo.R.ViewIds.icon, 1);
    viewIds.put(com.zalbevio.woo.R.ViewIds.value, 2);
    viewIds.put(com.zalbevio.woo.R.ViewIds.label, 3);
  }
  public long mDirtyFlags = -1L;

  public IconValueLabelBinding(View view) {
    this(view, androidx.databinding.n_2.l(view, 4, null, viewIds));
  }

  private IconValueLabelBinding(View view, Object[] bindings) {
    super(view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], null);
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
