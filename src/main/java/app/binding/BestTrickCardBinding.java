/*
 * Binds the best-trick card layout. A single mapBindings pass collects eleven views into an array,
 * the private constructor casts them into the base binding's fields, and the binding then marks
 * itself dirty and schedules a rebind. No variable is stored and executeBindings only clears the
 * dirty flag, so callers must set all content on this card through the view fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.BestTrickRowView;
import com.zalbevio.woo.BR;

public final class BestTrickCardBinding extends BestTrickBinding3 {
    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.number, 1);
        viewIdMap.put(R.id.image_stamp, 2);
        viewIdMap.put(R.id.image_score_best, 3);
        viewIdMap.put(R.id.text_best_score, 4);
        viewIdMap.put(R.id.text_best_trick_name, 5);
        viewIdMap.put(R.id.image_feedback, 6);
        viewIdMap.put(R.id.view_rotation, 7);
        viewIdMap.put(R.id.view_pop, 8);
        viewIdMap.put(R.id.view_stance, 9);
        viewIdMap.put(R.id.view_landing, 10);
    }

    public BestTrickCardBinding(final View view) {
        // Eleven slots: index 0 is the root CardView and 1 to 10 come from viewIdMap; a view
        // absent from the layout leaves its slot null.
        this(view, mapBindings(null, view, 11, null, viewIdMap));
    }

    private BestTrickCardBinding(View view, Object[] l) {
        super(null, view, (ImageView) l[6], (ImageView) l[3], (ImageView) l[2], (TextView) l[1], (TextView) l[4], (TextView) l[5], (BestTrickRowView) l[10], (BestTrickRowView) l[8],
                (BestTrickRowView) l[7]);
        // the stance row is type-checked but not handed to the base binding
        final BestTrickRowView viewStance = (BestTrickRowView) l[9];
        ((CardView) l[0]).setTag(null);
        // Lets this binding be looked up later from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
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
