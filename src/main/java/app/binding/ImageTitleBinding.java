/*
 * Binds a LinearLayout row holding an image and a title, with no binding expressions. Construction
 * maps the views, registers the binding on the root and schedules one pass that only clears the
 * dirty flag.
 */
package app.binding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ImageTitleBinding extends IconTextBaseBinding  {

    /**
     * Maps each view id to its slot in the array from mapBindings: title to 1 and image to 2. Slot
     * 0 is the root LinearLayout, so there are 3 slots in all.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.image, 2);
    }

    public ImageTitleBinding(android.view.View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }
    private ImageTitleBinding(android.view.View root, java.lang.Object[] bindings) {
        // The base constructor takes the image before the title, the reverse of their slot
        // numbers.
        super(null, root, (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1]);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, java.lang.Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * Accepts the viewModel variable id but keeps nothing, since no expression reads it. Any other
     * id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
            if (BR.viewModel != variableId) {
                    return false;
            }
            return true;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
