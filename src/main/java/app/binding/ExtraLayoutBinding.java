/*
 * Concrete binding for a scrolling layout with an action button, a title, a description and an
 * extra section holding a header, a recycler view, a spacer and an image. The constructor maps the
 * view tree into a nine-slot array, hands the views to ActionsBinding and calls invalidateAll. The
 * rebind that follows marks the action button as activated. No variable is stored and no
 * observable fields are watched.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ExtraLayoutBinding extends ActionsBinding {

    /**
     * Maps view ids to slot indexes in the array mapBindings fills. Slots 0 and 1, the root
     * ScrollView and the button, are not listed and are filled from the views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.extra_layout, 4);
        sViewsWithIds.put(R.id.extra_header, 5);
        sViewsWithIds.put(R.id.extra_recycler_view, 6);
        sViewsWithIds.put(R.id.extra_middle_space, 7);
        sViewsWithIds.put(R.id.image, 8);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1;

    public ExtraLayoutBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private ExtraLayoutBinding(View root, Object[] bindings) {
        // The views are passed in the superclass's parameter order, not slot order. Swapping two
        // entries of the same type would still compile but bind the wrong view.
        super(null, root, (MaterialButton) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (Space) bindings[7]
                , (RecyclerView) bindings[6]
                , (ImageView) bindings[8]
                , (TextView) bindings[2]
        );
        this.actionButton.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only invalidateAll sets bit 0x1, so the button is activated on the first rebind and
        // after each full invalidation. On SDK levels below 11 the call is skipped.
        if ((dirtyFlags & 0x1L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.actionButton.setActivated(true);
        }
    }
}
