/*
 * Binds a LegendItem's label text into a legend row that also holds an indicator view. The item
 * sits in the inherited mViewModel field. setVariable accepts no id, so callers set the field and
 * call the public requestRebind, after which executeBindings pushes the label through bindText.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.model2.TextResource;
import legend.LegendItem;

public final class IndicatorBinding extends LabelItemBinding {
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    // The indicator is found by id at slot 2; the label text is found by its binding tag at slot
    // 1.
    viewIds.put(com.zalbevio.woo.R.id.indicator, 2);
  }
  public long mDirtyFlags = -1L;

  public IndicatorBinding(View view) {
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, viewIds));
  }

  private IndicatorBinding(View view, Object[] bindings) {
    super(null, view, (View) bindings[2], (TextView) bindings[1]);

    // Clears the binding tag that located the label text.
    labelText.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    view.setTag(com.zalbevio.woo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          mDirtyFlags = 0;
      }
      LegendItem viewModel = this.mViewModel;
      TextResource viewModelLabel = null;

      // Matches both the initial -1 and the 0x2 set by invalidateAll.
      if ((dirtyFlags & 0x3L) != 0) {
          if (viewModel != null) {
              viewModelLabel = viewModel.label;
          }

          // A null mViewModel sends a null label to bindText, and the indicator view gets nothing
          // here.
          BindingAdapters.bindText(this.labelText, viewModelLabel);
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

  // The adapters set a variable and ask for a rebind from outside the binding
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int signal) {
      return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
