/*
 * Binds an image URL to the single image view of a card layout. Setting variable 40 stores the URL
 * and marks it dirty, and the next executeBindings loads it through BindingAdapters.bindImage.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;

/** The binding of item_image_card: the card's image loaded from the bound URL (variable 40). */
public class GenericBindingImpl extends GenericBinding {

    public final ImageView image;

    public String imageUrl;

    /**
     * Bit 1 marks a new URL and bit 2 a full invalidation. Starting at -1 sets every bit, so the
     * binding reports pending work before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    public GenericBindingImpl(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private GenericBindingImpl(View root, Object[] bindings) {
        super(null, root);
        ((CardView) bindings[0]).setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared under the lock, so a URL set during this bind raises
            // its bit again and is bound on the next pass.
            this.dirtyFlags = 0L;
        }
        // Either bit binds. After setVariable the flags are 1 and 1 & 3 = 1; after invalidateAll
        // they are 2 and 2 & 3 = 2, which rebinds the current URL, even a null one.
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.bindImage(this.image, this.imageUrl);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 40) {
            return false;
        }
        this.imageUrl = (String) variable;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
        return true;
    }
}
