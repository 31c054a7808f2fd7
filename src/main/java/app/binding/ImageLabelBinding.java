/*
 * Binds a row made of an icon, a spacer and a label to a DescriptionItem. Callers assign the
 * inherited viewModel field, then rebind. executeBindings reads the item's label and text, hides
 * the icon and collapses the spacer when the label is missing, and sets the label's text from the
 * item's text. setVariable accepts nothing, so the field is the only way in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import app.adapters.BindingAdapters;
import app.model2.DescriptionItem;
import app.model2.TextResource;

public final class ImageLabelBinding extends ImageLabelBaseBinding {
  public long dirtyFlags = -1L;

  public final Space spacer;

  public ImageLabelBinding(View _root) {
    // Four tagged views and no id map: slot 0 is the root, 1 the icon, 2 the spacer and 3 the
    // label.
    this(_root, ViewDataBinding.mapBindings(null, _root, 4, null, null));
  }

  private ImageLabelBinding(View _root, Object[] bindings) {
    super(null, _root, ((ImageView) bindings[1]), ((TextView) bindings[3]));
    this.icon.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    this.spacer = (Space) bindings[2];
    this.spacer.setTag(null);
    this.label.setTag(null);
    _root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  // The adapters set a variable and ask for a rebind from outside the binding
  @Override
  public void requestRebind() {
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object model) {
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    DescriptionItem viewModel = this.viewModel;
    TextResource viewModelText = null;
    Object viewModelLabel = null;
    boolean labelMissing = false;

    // Mask 0x3 covers the bit invalidateAll sets (0x2) and bit 0x1; with neither set, no view is
    // touched.
    if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.label
                viewModelLabel = viewModel.label;
                // read viewModel.text
                viewModelText = viewModel.text;
            }
        // A null item also counts as missing. Both item fields stay null, so the icon is hidden,
        // the spacer is collapsed and the label is given a null text resource.
        if (viewModelLabel == null) {
            labelMissing = true;
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.setHidden(this.icon, labelMissing);
            BindingAdapters.setCollapsed(this.spacer, labelMissing);
            BindingAdapters.setTextResource(this.label, viewModelText);
    }
  }
}
