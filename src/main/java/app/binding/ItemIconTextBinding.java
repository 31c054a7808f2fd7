/*
 * Binds a sheet row made of an icon and a label to the BaseSheetItem held in the inherited handler
 * field. The public constructor maps the row into three slots (root, label and icon), passes the
 * icon up and schedules a first rebind. executeBindings writes the item's label, resolved against
 * the root view's Context, only while dirtyFlags has a bit set. Only the constructor and
 * invalidateAll set bits here, so a rebind that finds the flags at 0 leaves the label as it is.
 */
package app.binding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.sheet.BaseSheetItem;
import com.zalbevio.woo.R;

public final class ItemIconTextBinding extends ScreenBinding {
    public static final SparseIntArray sViewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        // Slot 2 is the view with id icon. Slot 1, the label, isn't listed here, so mapBindings
        // finds it by its binding tag.
        sparseIntArray.put(R.id.icon, 2);
    }

    public final TextView labelText;
    public long dirtyFlags;

    public ItemIconTextBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIdMap));
    }

    private ItemIconTextBinding(View root, Object[] bindings) {
        super(null, root, (ImageView) bindings[2]);
        // The invalidateAll call below overwrites this -1 with 2 before any rebind can run.
        dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        labelText = (TextView) bindings[1];
        labelText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        BaseSheetItem item = this.handler;
        // Bit 1 and bit 2 both count. After invalidateAll the flags are 2, and 2 & 3 = 2, so the
        // label is refreshed.
        long itemFlags = flags & 3L;
        String text;
        // With no handler set, the text stays null and the label is set to null, which empties it.
        if (itemFlags != 0L && item != null) {
            Context context = getRoot().getContext();
            text = item.label.resolve(context);
        } else {
            text = null;
        }
        if (itemFlags != 0L) {
            labelText.setText(text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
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
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
