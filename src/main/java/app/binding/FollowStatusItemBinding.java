/*
 * Binds a user row to a FollowModel held in the inherited viewModel field, showing its image URL
 * and name. setVariable accepts no id, so callers assign viewModel directly and then request a
 * rebind. executeBindings then reads the model once and pushes both values, sending nulls when the
 * model is null.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.model2.FollowModel;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.FollowStatusView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class FollowStatusItemBinding extends ItemUserBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // Only the follow status view is found by id; the image and the name are found by their
    // binding tags.
    viewIds.put(com.zalbevio.woo.R.id.follow_status, 3);
  }
  public final ExtendedImageView mboundView1;
  public final TextView mboundView2;
  public long mDirtyFlags = -1L;

  public FollowStatusItemBinding(View view) {
    // Four slots: root, image, name, and the follow status at 3.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, viewIds));
  }

  private FollowStatusItemBinding(View view, Object[] bindings) {
    super(null, view, (FollowStatusView) bindings[3]);

    ((LinearLayout) bindings[0]).setTag(null);
    mboundView1 = (ExtendedImageView) bindings[1];
    mboundView1.setTag(null);
    mboundView2 = (TextView) bindings[2];
    mboundView2.setTag(null);
    view.setTag(com.zalbevio.woo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Swapping to zero under the lock keeps a change made during binding pending for the
          // next pass.
          mDirtyFlags = 0;
      }
      FollowModel viewModel = this.viewModel;
      java.lang.String viewModelName = null;
      java.lang.String viewModelImageUrl = null;

      // The initial -1 and the 0x2 from invalidateAll both hit this mask, so the first bind always
      // pushes values.
      if ((dirtyFlags & 0x3L) != 0) {
          if (viewModel != null) {
              viewModelName = viewModel.getName();
              viewModelImageUrl = viewModel.getImageUrl();
          }

          // With a null model, both adapters receive null.
          BindingAdapters.bindImageUrl(this.mboundView1, viewModelImageUrl);
          TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
      }
    }
  @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int signal) {
      return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, including viewModel, so the field must be set directly.
        return false;
    }
}
