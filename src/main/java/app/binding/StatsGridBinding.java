/*
 * Maps eight TextViews with ids first through eight into slots 1 to 8 under a LinearLayout root
 * and passes them to the base class. setVariable accepts the view model id without storing it, and
 * no values are bound. invalidateAll and executeBindings therefore only set and clear the single
 * dirty bit 0x1.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class StatsGridBinding extends EmojiBarBinding {

    /**
     * Slot numbers follow the id names, so first maps to 1 and eight maps to 8. Slot 0 is the
     * root, so the constructor requests nine slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.first, 1);
        sViewsWithIds.put(R.id.second, 2);
        sViewsWithIds.put(R.id.third, 3);
        sViewsWithIds.put(R.id.fourth, 4);
        sViewsWithIds.put(R.id.fifth, 5);
        sViewsWithIds.put(R.id.sixth, 6);
        sViewsWithIds.put(R.id.seventh, 7);
        sViewsWithIds.put(R.id.eight, 8);
    }

    public long mDirtyFlags = -1;

    public StatsGridBinding(View root) {
        this(root, mapBindings(null, root, 9, null, sViewsWithIds));
    }

    private StatsGridBinding(View root, Object[] bindings) {
        // Slots are passed in the order 8, 5, 1, 4, 2, 7, 6, 3, that is eight, fifth, first,
        // fourth, second, seventh, sixth, third. The base constructor's parameter order decides
        // which field each view becomes, so changing this order changes which text view every
        // field points at.
        super(null, root
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit, so any invalidation marks the binding as pending
                // until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Returns false for any other id. For the view model id it returns true without storing
        // the model.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications are ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, this pass only clears the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
