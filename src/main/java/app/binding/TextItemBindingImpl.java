/*
 * Concrete binding that shows a Hashtag's display string in a single text view. Because
 * setVariable rejects every id, the item field is the only input, and executeBindings reads it on
 * each pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import app.model2.Hashtag;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TextItemBindingImpl extends TextItemBinding {

    public final TextView textView;
    public long dirtyFlags = -1;

    public TextItemBindingImpl(View root) {
        // Two slots: the root LinearLayout and the text view, both filled from their binding tags.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, null));
    }

    private TextItemBindingImpl(View root, Object[] bindings) {
        super(null, root);
        ((LinearLayout) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within the 0x3 mask that executeBindings checks, so the constructor's
            // call sets the text on the first pass.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    // The adapters set a variable and ask for a rebind from outside the binding
    @Override
    public void requestRebind() {
        super.requestRebind();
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
        // Every id is rejected, viewModel included, so the item has to be set through the field.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String hashtagToDisplayString = null;
        Hashtag item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the string null, so the text view is set to null rather than
            // keeping earlier text.
            if (item != null) {
                hashtagToDisplayString = item.toDisplayString();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, hashtagToDisplayString);
        }
    }
}
