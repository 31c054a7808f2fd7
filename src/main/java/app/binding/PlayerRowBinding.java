/*
 * Binds a player row whose layout has seven views with ids, in slots 1 to 7. Only the profile
 * image and the place icon reach the parent binding; the other five are mapped but not kept. No
 * expressions are bound, so dirtyFlags only tracks whether a rebind is pending: invalidateAll sets
 * it to 1 and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.BR;

public final class PlayerRowBinding extends ExtendedImageBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewIdMap.put(R.id.profile_image, 1);
        sViewIdMap.put(R.id.place_icon, 2);
        sViewIdMap.put(R.id.live_icon, 3);
        sViewIdMap.put(R.id.guideline_icon_horizontal, 4);
        sViewIdMap.put(R.id.guideline_icon_vertical, 5);
        sViewIdMap.put(R.id.name, 6);
        sViewIdMap.put(R.id.score, 7);
    }

    public PlayerRowBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, null, sViewIdMap));
    }

    private PlayerRowBinding(View view, Object[] bindings) {
        // Slot 2, place_icon, goes in as the ImageView, and slot 1, profile_image, as the
        // ExtendedImageView, which is the reverse of their map order.
        super(null, view, (ImageView) bindings[2], (ExtendedImageView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any object, null included, is accepted for BR.viewModel without a type check. Other ids
        // return false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
