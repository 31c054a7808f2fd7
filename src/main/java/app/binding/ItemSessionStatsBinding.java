/*
 * Binds a statistics row: a label TextView shows the inherited text field, and the
 * SessionStatisticsView with id session_statistics goes to the parent. setText stores the string,
 * sets bit 1 and requests a rebind, while invalidateAll sets bit 2. executeBindings reads and
 * clears both bits under the lock and writes the text to the label when either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ItemSessionStatsBinding extends SessionStatisticsBinding3 {
    public static final SparseIntArray sViewIdMap;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.session_statistics, 2);
    }

    public long dirtyFlags;

    public ItemSessionStatsBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewIdMap));
    }

    private ItemSessionStatsBinding(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (SessionStatisticsView) bindings[2]);
        dirtyFlags = -1L;
        label.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
        String text = this.text;
        // After only setText, the flags are 1 and 1 & 3 = 1, so the label updates.
        // TextViewBindingAdapter.setText skips the write when the text hasn't changed.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(label, text);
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

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }

    public final void setText(String text) {
        this.text = text;
        // The field is written before the bit is set under the lock, so a rebind that sees bit 1
        // also sees the new text.
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }
}
