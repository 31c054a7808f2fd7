/*
 * Binds a card that shows a GalleryImage. The cover image is loaded from the item's session
 * picture URL, the subtitle shows its full name, and the time text goes to the superclass.
 * executeBindings reads the public item field and updates both views only when a bit in 0x3 is
 * set. setVariable accepts no id, so an item reaches the views only by assigning the field and
 * then marking the binding dirty, e.g. with invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

import app.adapters.BindingAdapters;
import app.model2.GalleryImage;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TimeItemBinding extends TimeBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ExtendedImageView coverImage;
    @NonNull
    public final TextView subtitleView;

    static {
        // Only the time text is mapped by id; mapBindings fills slots 1 and 2 without an entry
        // here.
        sViewsWithIds.put(R.id.time, 3);
    }

    public TimeItemBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 4, null, sViewsWithIds));
    }

    // Takes the views mapped from the layout so they can go to the super constructor
    private TimeItemBinding(View root, Object[] bindings) {
        super(null,
            root,
        (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        this.coverImage = (ExtendedImageView) bindings[1];
        this.coverImage.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GalleryImage item = this.item;
        // After invalidateAll, 0x2 & 0x3 = 0x2, which is non-zero, so both views are rewritten
        // even when item is null.
        long itemFlags = dirtyFlags & 0x3L;
        String itemSessionPictureUrl;
        String itemSubtitle;
        if (itemFlags != 0L && item != null) {
            itemSessionPictureUrl = item.getSessionPictureUrl();
            itemSubtitle = item.getFullName();
        } else {
            // Without an item both views are given null rather than left showing the previous
            // item.
            itemSessionPictureUrl = null;
            itemSubtitle = null;
        }
        if (itemFlags != 0L) {
            BindingAdapters.loadImage(coverImage, itemSessionPictureUrl);
            TextViewBindingAdapter.setText(subtitleView, itemSubtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // The adapters set a variable and ask for a rebind from outside the binding
    @Override
    public void requestRebind() {
        // Public here, where the base method is protected; the call itself adds nothing.
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Rejects every id, including viewModel.
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
