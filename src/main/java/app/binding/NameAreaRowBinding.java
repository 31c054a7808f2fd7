/*
 * Maps a row's name and area-and-country texts by id and hands them to LabelPairBinding. This
 * binding writes no values itself, so executeBindings only clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class NameAreaRowBinding extends LabelPairBinding {

    /**
     * The name goes to slot 1 and area_and_country to slot 2, with the root LinearLayout at 0.
     * That makes the three slots requested from mapBindings.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.area_and_country, 2);
    }
    public long dirtyFlags = -1L;

    public NameAreaRowBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private NameAreaRowBinding(View view, Object[] bindings) {
        // The base constructor receives the area text (slot 2) first and the name (slot 1) second.
        super(null, view
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
