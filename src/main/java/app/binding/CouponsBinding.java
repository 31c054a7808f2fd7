/*
 * Binds a coupons screen layout. The constructor maps seven view slots out of the inflated
 * hierarchy, hands the image, confetti view, recycler and refresh layout to the base class, tags
 * the root with this binding and schedules a first bind. Its dirty state uses only the
 * invalidate-all bit 0x2. setVariable accepts the view model id but stores nothing, so
 * executeBindings just clears the flags and writes no values into any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.coupons.CouponsViewModel;

import nl.dionsegijn.konfetti.xml.KonfettiView;
import com.zalbevio.woo.BR;

public final class CouponsBinding extends ConfettiListBinding {

    /**
     * Maps each layout view id to its slot in the bindings array. Slot 0 is the root, so ids start
     * at 1, and seven slots are requested in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.pro_label, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.konfetti, 6);
    }

    /**
     * Starts at -1, which has every bit set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1;

    public CouponsBinding(View root) {
        this(root, mapBindings(null, root, 7, null, sViewsWithIds));
    }

    private CouponsBinding(View root, Object[] bindings) {
        super(null, root
                , (ImageView) bindings[3]
                , (KonfettiView) bindings[6]
                , (RecyclerView) bindings[5]
                , (SwipeRefreshLayout) bindings[2]
                );
        // The pro label and toolbar are cast out of their slots but kept only as locals, so this
        // binding holds no reference to them afterwards.
        ImageView proLabel = (ImageView) bindings[4];
        ToolbarView toolbar = (ToolbarView) bindings[1];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Tagging the root with this instance lets a later binding lookup on that view return this
        // same object.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any other variable id returns false, telling the caller the value was not consumed. For
        // the view model id, the cast below throws ClassCastException if the object is not a
        // CouponsViewModel.
        if (BR.viewModel != variableId) {
            return false;
        }
        CouponsViewModel model = (CouponsViewModel) viewModel;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change notifications never mark anything dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
