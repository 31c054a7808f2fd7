/*
 * Binds one selectable list row to a list item model, setting the row's icon, label and pro marker
 * from the model. setItem or setListItemModel stores the model, sets the item bit and asks for a
 * rebind; executeBindings then reads the model and calls the binding adapters. Two dirty bits are
 * used, 1 for a new item and 2 for a full invalidation, and either one makes executeBindings
 * update all three views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import app.model2.ListItemModel;
import app.model2.TextResource;
import app.adapters.BindingAdapters;

public final class SelectItemBinding extends SectionItemBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;
    /**
     * The label view from slot 2, kept here because the base class has no field for it.
     */
    public final TextView mboundView2;

    static {
        SelectItemBinding.viewIndexes.put(R.id.description, 4);
        SelectItemBinding.viewIndexes.put(R.id.clear_icon, 5);
    }

    public SelectItemBinding(final View view) {
        // Six slots: only slots 4 and 5 are found by id, and mapBindings finds the others by their
        // tags.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, SelectItemBinding.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private SelectItemBinding(final View view, final Object[] views) {
        super(null, view, (FrameLayout) views[5], (TextView) views[4], (ImageView) views[1], (ImageView) views[3]);
        this.mDirtyFlags = -1L;
        // Clears the tag that mapBindings used to find this view; the same is done for slots 0 and
        // 2 and for the trailing icon.
        this.leadingIcon.setTag((Object) null);
        ((LinearLayout) views[0]).setTag((Object) null);
        this.mboundView2 = (TextView) views[2];
        this.mboundView2.setTag((Object) null);
        this.trailingIcon.setTag((Object) null);
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Returns false for every id, so the item can only be set through setItem or
        // setListItemModel.
        return false;
    }

    @Override
    public final void setListItemModel(final ListItemModel item) {
        setItem(item);
    }

    @Override
    public final void setItem(final ListItemModel item) {
        this.item = item;
        synchronized (this) {
            // OR keeps a pending full invalidation (bit 2) alongside the new item bit.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and cleared under the lock, so a setItem call during a binding
            // pass leaves its bit for the next pass.
            this.mDirtyFlags = 0L;
        }
        final ListItemModel item = this.item;
        // Masks both bits. After construction the flags are 2, so 2 & 3 = 2 and the views are
        // filled even if setItem was never called.
        long itemDirty = dirtyFlags & 0x3L;
        TextResource selectLabel;
        boolean selectShowProLabel;
        Integer selectIcon;
        if (itemDirty != 0L && item != null) {
            selectLabel = item.getSelectLabel();
            selectShowProLabel = item.getSelectShowProLabel();
            selectIcon = item.getSelectIcon();
        } else {
            selectLabel = null;
            selectShowProLabel = false;
            selectIcon = null;
        }
        if (itemDirty != 0L) {
            BindingAdapters.setIcon(this.leadingIcon, selectIcon);
            BindingAdapters.setLabel(this.mboundView2, selectLabel);
            BindingAdapters.setProLabelVisible(this.trailingIcon, selectShowProLabel);
        }
    }
}
