/*
 * Binding for a user-info layout that hands seven mapped views (close and heading images, five
 * texts) up to its base class and binds no expressions. invalidateAll marks it dirty and requests
 * a rebind, executeBindings only clears the bit, and hasPendingBindings reports whether that pass
 * has run yet. Nothing is observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class MapUserInfoBinding extends MapUserInfoBindingBase {

    /**
     * Slots 1 to 8 come from this table; slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.content_layout, 1);
        VIEW_IDS.put(R.id.close, 2);
        VIEW_IDS.put(R.id.name, 3);
        VIEW_IDS.put(R.id.nationality, 4);
        VIEW_IDS.put(R.id.location, 5);
        VIEW_IDS.put(R.id.heading_direction, 6);
        VIEW_IDS.put(R.id.speed, 7);
        VIEW_IDS.put(R.id.last_seen, 8);
    }


    public long mDirtyFlags = -1L;

    public MapUserInfoBinding(@NonNull View root) {
        // Nine slots cover indices 0 to 8.
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, VIEW_IDS));
    }

    private MapUserInfoBinding(View root, Object[] bindings) {
        // Arguments are positional and several share a type, so each index must match the base
        // constructor's parameter order: 2 close, 6 heading, 8 last seen, 5 location, 3 name, 4
        // nationality, 7 speed.
        super(null, root
                , (ImageView) bindings[2]
                , (ImageView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );
        ScrollView contentLayout = (ScrollView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The view model is accepted but not stored, so setting it causes no rebind.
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
