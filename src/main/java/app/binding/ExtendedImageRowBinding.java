/*
 * Binds a notification row. The constructor maps a 6-slot view array, passes three views to the
 * ItemBinding superclass and keeps the subtitle view itself. executeBindings copies the item's
 * sender image, sender full name and content into the image, title and subtitle views. No field
 * changes are observed and setVariable accepts no id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;

import app.model2.Notification2;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ExtendedImageRowBinding extends ItemBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.space, 4);
        viewIds.put(R.id.time, 5);
    }

    public final TextView subtitleView2;

    public long dirtyFlags = -1L;

    public ExtendedImageRowBinding(View root) {
        // Only the space and time views are looked up by id through viewIds.
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, viewIds));
    }

    private ExtendedImageRowBinding(View itemView, Object[] bindings) {
        super(null, itemView, ((ExtendedImageView) bindings[1]),
                ((TextView) bindings[3]),
                ((TextView) bindings[5])
        );

        Space space = (Space) bindings[4];
        ((LinearLayout) bindings[0]).setTag(null);

        this.subtitleView2 = ((TextView) bindings[2]);
        this.subtitleView2.setTag(null);

        this.image.setTag(null);

        this.titleView.setTag(null);

        itemView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        Notification2 item = this.item;
        String imageUrl = null;
        String title = null;
        String subtitle = null;

        // The mask is 1|2, and invalidateAll sets 2, so each full pass rereads the item. With a
        // null item all three values stay null and are still passed to the setters below.
        if ((dirtyFlags & 3) != 0 && item != null) {
            imageUrl = item.getSenderImage();
            title = item.getSenderFullName();
            subtitle = item.getContent();
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView2, subtitle);
            BindingAdapters.bindImage(this.image, imageUrl);
            TextViewBindingAdapter.setText(this.titleView, title);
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
            // 2 falls inside the mask 3 that executeBindings checks, so the next pass reapplies
            // the item.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No field is observed here, so every change notification is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Every variable id returns false, so nothing can be set on this binding through
        // setVariable.
        return false;
    }

    /** Its adapter rebinds it after setting a variable. */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
