/*
 * Binds a marker item whose layout has no bound expressions. The constructor maps a 3-slot array
 * and passes the background image and the name text to IconLabelBinding. The lifecycle methods
 * only manage dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class MarkerItemBinding extends IconLabelBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.marker_background, 1);
        viewIds.put(R.id.name, 2);
    }

    public long dirtyFlags = -1L;

    public MarkerItemBinding(View root) {
        // Three slots: the root ConstraintLayout in slot 0 plus the two views found by id.
        this(root, ViewDataBinding.mapBindings(null, root, 3, null, viewIds));
    }

    private MarkerItemBinding(View itemView, Object[] bindings) {
        super(null, itemView, ((ImageView) bindings[1]),
                ((TextView) bindings[2])
        );

        ((ConstraintLayout) bindings[0]).setTag(null);

        itemView.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, a pass only clears the pending bits.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            // Setting 1 makes hasPendingBindings true until the next executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // The viewModel id is reported as handled although nothing is stored or bound; any other
        // id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

}
