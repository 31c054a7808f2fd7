/*
 * Concrete binding for a titled list. It maps a LinearLayout root, a title and a recycler view
 * into three slots and hands only the recycler view to RecyclerBinding3. No expression binds any
 * view, so executeBindings just clears the flag that invalidateAll set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class TitledListBinding2 extends RecyclerBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 keeps all bits dirty until the constructor's invalidateAll sets it to 1.
     */
    public long dirtyFlags = -1;

    static {
        // The title and recycler view are found by id; slot 0, the root, comes from its binding
        // tag.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    public TitledListBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, sViewsWithIds));
    }

    private TitledListBinding2(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[2]
        );
        final TextView title = (TextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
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
        // Only the viewModel id is accepted, and its value is not stored.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
