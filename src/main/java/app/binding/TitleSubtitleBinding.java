/*
 * Binds one list item that shows a message's title and created date in two text views. The
 * constructor takes the layout and the two text views from a three-slot array, registers itself on
 * the root and marks itself dirty. executeBindings then reads the item model field and writes both
 * texts. setVariable accepts no variable id, so the item model reaches this binding only through
 * that field.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model2.WooMessage;

import com.zalbevio.woo.R;

public final class TitleSubtitleBinding extends SimpleItemBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long dirtyFlags = -1L;

    public final TextView titleText;

    public final TextView subtitleText;

    public TitleSubtitleBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, null));
    }

    private TitleSubtitleBinding(View root, Object[] bindings) {
        super(null, root);

        ((LinearLayout) bindings[0]).setTag(null);

        titleText = (TextView) bindings[1];
        titleText.setTag(null);

        subtitleText = (TextView) bindings[2];
        subtitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    /**
     * Takes and clears the dirty bits atomically, so updates made during a pass wait for the next
     * one.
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

        WooMessage viewModel = this.itemModel;

        String viewModelTitle = null;
        String viewModelScubtitle = null;

        // invalidateAll sets bit 2, which this mask of 3 accepts. With a null item, both texts are
        // set to null.
        if ((bindingFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModelTitle = viewModel.getTitle();
                viewModelScubtitle = viewModel.getCreatedDate();
            }
        }

        if ((bindingFlags & 3L) != 0L) {
            titleText.setText(viewModelTitle);
            subtitleText.setText(viewModelScubtitle);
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
