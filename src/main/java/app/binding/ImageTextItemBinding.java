/*
 * Binds one row with an icon and a text, reading text, icon and tint from the item when its bit is
 * set. setItem marks bit 0x1 and invalidateAll sets 0x2. executeBindings clears the bits under the
 * lock and pushes all three values when either bit is set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.BindingAdapters;
import app.quiver4.KiteProperty;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public final class ImageTextItemBinding extends InputFieldBinding {
    public long dirtyFlags = -1L;
    public final ExtendedImageView iconView;
    public final TextView textView;

    public ImageTextItemBinding(View rootView) {
        // There is no id map: all three views are found through their binding tags, in slots 0 to
        // 2.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 3, null, null));
    }

    private ImageTextItemBinding(View rootView, Object[] bindings) {
        super( null, rootView);

        ((LinearLayout) bindings[0]).setTag(null);
        this.iconView = (ExtendedImageView) bindings[1];
        this.iconView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        KiteProperty item = this.item;
        // 0x3 covers setItem and full invalidation. For example, a pass with flags 0 changes no
        // view.
        long itemDirty = dirtyFlags & 0x3L;
        String itemText;
        Integer itemIconTint;
        Object itemIcon;

        // A null item yields null text, icon and tint, and these are still pushed below, blanking
        // the row.
        if (itemDirty != 0L && item != null) {
            itemText = item.getText();
            itemIconTint = item.getIconTint();
            itemIcon = item.getIcon();
        } else {
            itemText = null;
            itemIconTint = null;
            itemIcon = null;
        }
        if (itemDirty != 0L) {
            BindingAdapters.setImage(this.iconView, itemIcon);
            BindingAdapters.setTint(this.iconView, itemIconTint);
            this.textView.setText(itemText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 alone is enough, since the only mask checked is 0x3.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every id is rejected; the item comes in only through setItem.
        return false;
    }

    @Override
    public final void setItem(KiteProperty item) {
        // Marks 0x1 and requests a rebind, so the views update in a later pass rather than inside
        // this call.
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }

}
