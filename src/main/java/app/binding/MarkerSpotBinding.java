/*
 * Binds the map marker spot layout, which holds a Lottie animation, a background image and a
 * riders text. The private constructor casts those three views from the slots mapBindings fills
 * and passes only the root to the superclass. Construction tags the root with this binding and
 * requests a rebind. executeBindings only clears the flags, and setVariable answers true only for
 * the viewModel id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModel;

import com.airbnb.lottie.LottieAnimationView;
import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class MarkerSpotBinding extends SimpleBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.lottie, 1);
        sparseIntArray.put(R.id.background, 2);
        sparseIntArray.put(R.id.riders, 3);
    }

    //===========================================================
    // constructors
    //===========================================================

    public MarkerSpotBinding(View root) {
        this(root, mapBindings(null, root, 4, null, sViewsWithIds));
    }

    private MarkerSpotBinding(View root, Object[] bindings) {
        super(null, root, 0);
        // If the layout places another view type at one of these ids, the matching cast throws
        // ClassCastException.
        ImageView background = (ImageView) bindings[2];
        LottieAnimationView lottie = (LottieAnimationView) bindings[1];
        TextView riders = (TextView) bindings[3];
        mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0])
                .setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object inner, int i2) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Here the pending state is bit 1 rather than 2; in either case hasPendingBindings
            // reports true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
