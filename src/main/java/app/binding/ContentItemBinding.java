/*
 * Binds one list row for a likeable item: its image, a like icon whose drawable and tint follow
 * the liked state, a likes label, and the visibility of several views. Setters store a value, set
 * its dirty bit under the lock and request a rebind. executeBindings then takes and clears the
 * bits and pushes only the view groups whose bits were set. Bits: 0x1 item, 0x2 the enabled field,
 * 0x4 the selected field, 0x8 full invalidation.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.BindingAdapters;
import app.model2.Commentable;
import app.model2.TextResource;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public final class ContentItemBinding extends ProfileBinding  {

    /**
     * Maps layout ids of views that have no binding tag to slots 7 and 8 of the array mapBindings
     * fills; the other slots come from the views' binding tags.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.content, 7);
        VIEW_IDS.put(R.id.time, 8);
    }
    /**
     * Held here rather than in the base; its visibility follows the enabled field through setShown
     * rather than setVisible.
     */
    public final View dividerView;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8 before
     * the first bind.
     */
    public long dirtyFlags = -1L;

    public ContentItemBinding(View rootView) {
        // Nine slots, for the indices 0 to 8 used below.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 9, null, VIEW_IDS));
    }

    private ContentItemBinding(View rootView, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order; slots 7 and 8 come from
        // VIEW_IDS.
        super( null, rootView, (ExtendedImageView) bindings[2], (TextView) bindings[7], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (Space) bindings[1], (TextView) bindings[8]);

        // The tags only served to locate views in mapBindings, so they are cleared once the views
        // are held.
        this.image.setTag(null);
        this.icon.setTag(null);
        this.subtitle.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.dividerView = (View) bindings[6];
        this.dividerView.setTag(null);
        this.caption.setTag(null);
        this.spacer.setTag(null);
        // Registers this binding on the root view so it can be found from the view later.
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset happen under the lock, so a setter running meanwhile sets bits for
        // the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Commentable item = this.item;
        Boolean enabled = this.enabled;
        Boolean selected = this.selected;
        // 0x9 selects the item bit or full invalidation. For example, after setItem alone
        // dirtyFlags is 0x1: the item views rebind, while the enabled and selected views are
        // skipped.
        long itemDirty = dirtyFlags & 0x9L;
        Boolean itemLiked = null;
        String itemImageUrl = null;
        TextResource itemText;
        int likeColor;
        Drawable likeDrawable;

        if (itemDirty != 0L) {
            if (item != null) {
                itemImageUrl = item.getImageUrl();
                itemText = item.getLikesLabel();
                itemLiked = item.isLiked();
            } else {
                itemImageUrl = null;
                itemText = null;
            }

            // A null item or a null liked flag unboxes to false, so the row then shows the outline
            // icon with the dark tint.
            boolean itemIsLiked = ViewDataBinding.safeUnbox(itemLiked);
            if (itemDirty != 0L) {
                if (itemIsLiked) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            likeColor = itemIsLiked ? ViewDataBinding.getColorFromResource(this.icon, R.color.icon_colored) : ViewDataBinding.getColorFromResource(this.icon, R.color.icon_dark);
            likeDrawable = itemIsLiked ? BindingAdapters.getDrawable(this.icon.getContext(), R.drawable.ic_like_filled) : BindingAdapters.getDrawable(this.icon.getContext(), R.drawable.ic_like_outline);
        } else {
            likeColor = 0;
            likeDrawable = null;
            itemText = null;
        }
        // 0xa is the enabled bit plus full invalidation; 0xc is the selected bit plus full
        // invalidation.
        long enabledDirty = 0xaL & dirtyFlags;
        long selectedDirty = 0xcL & dirtyFlags;
        // Image, drawable, tint and label are pushed together, nulls included, so a null item
        // clears what a previous item left in these views.
        if ((dirtyFlags & 0x9L) != 0L) {
            BindingAdapters.setImageUrl(this.image, itemImageUrl);
            BindingAdapters.setImage(this.icon, likeDrawable);
            BindingAdapters.setTint(this.icon, likeColor);
            BindingAdapters.setText(this.subtitle, itemText);
        }
        if (enabledDirty != 0L) {
            BindingAdapters.setVisible(this.icon, enabled);
            BindingAdapters.setVisible(this.subtitle, enabled);
            BindingAdapters.setShown(this.dividerView, enabled);
            BindingAdapters.setVisible(this.caption, enabled);
        }
        if (selectedDirty != 0L) {
            BindingAdapters.setVisible(this.spacer, selected);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still unapplied.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x8 alone reaches every group through the masks 0x9,
                // 0xa and 0xc.
                dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is nothing to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every id is rejected here; values come in only through the typed setters below.
        return false;
    }

    @Override
    public final void setItem(Commentable item) {
        // Marks bit 0x1, so only the item-driven views rebind on the next pass.
        this.item = item;
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setEnabled(Boolean enabled) {
        // Stores into the selected field and marks 0x4, which only the spacer's visibility reads.
        this.selected = enabled;
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        // Stores into the enabled field and marks 0x2, which drives the icon, subtitle, divider
        // and caption visibility.
        this.enabled = selected;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

}
