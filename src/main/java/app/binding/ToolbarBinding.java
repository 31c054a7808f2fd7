/*
 * Binds the toolbar layout, which has no bound expressions. Its 13 child views are found by id
 * into slots 1 to 13, the root FrameLayout sits in slot 0, and the children are passed to the
 * FormBinding superclass. The lifecycle methods only set and clear dirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class ToolbarBinding extends FormBinding  {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.back_button, 1);
        viewIds.put(R.id.left_first_action, 2);
        viewIds.put(R.id.left_second_action, 3);
        viewIds.put(R.id.left_first_action_badge, 4);
        viewIds.put(R.id.title_layout, 5);
        viewIds.put(R.id.logo, 6);
        viewIds.put(R.id.title, 7);
        viewIds.put(R.id.label_pro, 8);
        viewIds.put(R.id.title_options_icon, 9);
        viewIds.put(R.id.search, 10);
        viewIds.put(R.id.right_first_action, 11);
        viewIds.put(R.id.right_first_action_badge, 12);
        viewIds.put(R.id.right_second_action, 13);
    }

    public long dirtyFlags = -1L;

    public ToolbarBinding(View root) {
        // 14 slots: the root plus the 13 ids mapped above.
        this(root, ViewDataBinding.mapBindings(null, root, 14, null, viewIds));
    }

    private ToolbarBinding(View itemView, Object[] bindings) {
        // The arguments follow FormBinding's constructor order rather than slot order. For
        // example, slot 8 (label_pro) comes second and slot 2 (left_first_action) comes third.
        // Swapping two slots of the same type would still compile but would wire the wrong views.
        super(null, itemView,
                ((ImageView) bindings[1]),
                ((ImageView) bindings[8]),
                ((ImageView) bindings[2]),
                ((TextView) bindings[4]),
                ((ImageView) bindings[3]),
                ((ImageView) bindings[6]),
                ((ImageView) bindings[11]),
                ((TextView) bindings[12]),
                ((ImageView) bindings[13]),
                ((EditText) bindings[10]),
                ((TextView) bindings[7]),
                ((ConstraintLayout) bindings[5]),
                ((ImageView) bindings[9])
        );

        ((FrameLayout) bindings[0]).setTag(null);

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
            // Setting 1 keeps hasPendingBindings true until the next executeBindings clears it.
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
        // The viewModel id is reported as handled without being stored; any other id returns
        // false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

}
