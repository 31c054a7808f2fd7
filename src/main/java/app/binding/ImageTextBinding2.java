/*
 * Binds a Country item into a panel row: the continent as the title, the flag as the icon, and the
 * country name. The item lives in the inherited item field and setVariable accepts nothing, so
 * callers assign item and then call the public requestRebind. executeBindings reads the item once
 * under the dirty mask and pushes all three values.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.adapters.BindingAdapters;
import app.model2.Country;
import app.model2.TextResource;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ImageTextBinding2 extends ItemPanelBinding {
  public long mDirtyFlags = -1L;

  public ImageTextBinding2(View view) {
    // There are no viewIds: all four slots, the root plus three children, are found through
    // binding tags, which the constructor then clears.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, null));
  }

  private ImageTextBinding2(View view, Object[] bindings) {
    super(view, (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2], null);

    titleText.setTag(null);
    iconImage.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    nameText.setTag(null);
    view.setTag(com.zalbevio.woo.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
    public final void executeBindings() {
      long dirtyFlags = 0;
      synchronized(this) {
          dirtyFlags = mDirtyFlags;
          // Reset under the lock so that changes made while binding stay pending.
          mDirtyFlags = 0;
      }
      Country item = this.item;
      Drawable itemFlagDrawable = null;
      TextResource itemContinent = null;
      java.lang.String itemCountryName = null;

      // Both the initial -1 and the 0x2 from invalidateAll match this mask.
      if ((dirtyFlags & 0x3L) != 0) {
          if (item != null) {
              // getFlagDrawable needs a Context, which is taken from the root view here.
              itemFlagDrawable = item.getFlagDrawable(getRoot().getContext());
              itemContinent = item.getContinent();
              itemCountryName = item.getCountryName();
          }

          // A null item sends null to all three adapters.
          BindingAdapters.bindText(this.titleText, itemContinent);
          BindingAdapters.bindDrawable(this.iconImage, itemFlagDrawable);
          TextViewBindingAdapter.setText(this.nameText, itemCountryName);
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
        // No variable id is accepted, so item must be set directly.
        return false;
    }

    /** Its adapter rebinds it after setting a variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
