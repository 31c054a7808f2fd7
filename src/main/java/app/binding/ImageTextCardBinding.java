/*
 * Binds a card layout whose image view loads a picture named by the label field. The constructor
 * maps the layout's views into a five-slot array, hands them to the parent, registers itself on
 * the root view and marks itself dirty. executeBindings then consumes the dirty bits and calls the
 * image loader. No variables or observables are accepted, so a rebind happens only through
 * invalidateAll or an outside requestRebind.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

public final class ImageTextCardBinding extends ImageItemBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.add_layout, 2);
        viewIndexMap.put(R.id.text_layout, 3);
        viewIndexMap.put(R.id.text, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public ImageTextCardBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 5, null, viewIndexMap));
    }

    private ImageTextCardBinding(View root, Object[] bindings) {
        super(null, root, (FrameLayout) bindings[2], (ExtendedImageView) bindings[1], (TextView) bindings[4], (FrameLayout) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        imageView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Reads and clears the dirty bits in one locked step, so a change arriving during
     * executeBindings sets fresh bits for the next pass.
     */
    private long getDirtyFlags() {
        synchronized (this) {
            long bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            return bindingFlags;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = getDirtyFlags();

        String viewModelGetLabel = this.label;

        // invalidateAll sets bit 2, which passes this mask of 3. The label is read before the test
        // but is only used when a bit is set.
        if ((bindingFlags & 3L) != 0L) {
            BindingAdapters.loadImage(imageView, viewModelGetLabel);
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
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    // The adapters set a variable and ask for a rebind from outside the binding
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        return false;
    }
}
