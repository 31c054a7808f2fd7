package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.n_2;
import androidx.lifecycle.r1_2;

import com.zalbevio.woo.R;

public final class IconDescriptionBinding extends TitleIconBaseBinding {
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.ViewIds.icon, 1);
    viewsWithIds.put(R.ViewIds.description, 2);
  }

  public long dirtyFlags = -1;

  public IconDescriptionBinding(View view) {
    this(view, n_2.l(view, 3, null, viewsWithIds));
  }

  // Receives the views mapped once from the layout root.
  private IconDescriptionBinding(View view, Object[] bindings) {
    super(null, view, ((TextView) bindings[2]), ((AppCompatImageView) bindings[1]));
    LinearLayout rootLayout = ((LinearLayout) bindings[0]);
    rootLayout.setTag(((Object) null));
    view.setTag(R.ViewIds.dataBinding, this);
    j();
  }

  @Override
  public final void c() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean h() {
    synchronized (this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean r(r1_2 viewModel) {
    boolean variableSet = true;
    return variableSet;
  }
}
