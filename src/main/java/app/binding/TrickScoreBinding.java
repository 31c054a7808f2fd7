/*
 * Binding for a trick score row that maps six slots, five of them by view ID. It passes the
 * feedback image, the progress bar and the score and trick texts to ProgressBinding. It binds no
 * data: setVariable accepts the viewModel id without keeping the value, and executeBindings only
 * clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProgressAnimationBar;
import com.zalbevio.woo.BR;

public final class TrickScoreBinding extends ProgressBinding   {

    /**
     * Slot 0 is the root layout. The score icon in slot 2 is mapped but not passed to the
     * superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stats_progress, 1);
        sViewsWithIds.put(R.id.image_score_icon, 2);
        sViewsWithIds.put(R.id.text_trick, 3);
        sViewsWithIds.put(R.id.text_score, 4);
        sViewsWithIds.put(R.id.image_feedback, 5);
    }

    public long mDirtyFlags = -1L;

    public TrickScoreBinding(View root) {
        this(null, root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private  TrickScoreBinding(Object bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: 5, 1, 4, 3.
        super(bindingComponent, root
            , ((ImageView) bindings[5])
            , ((ProgressAnimationBar) bindings[1])
            , ((TextView) bindings[4])
            , ((TextView) bindings[3])
        );

        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized(this) {
            // Set to 1 here; hasPendingBindings stays true until executeBindings zeroes it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object lifecycleOwner) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
