/*
 * Binds a layout of two circle images, a background image and a riders label. The private
 * constructor casts the mapped views into the base binding and marks itself dirty. No variable is
 * kept and executeBindings only clears dirtyFlags, so callers set the views' contents through the
 * base fields.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModel;

import com.zalbevio.woo.R;
import com.zalbevio.woo.BR;

public final class RidersCirclesBinding extends ImageGroupBinding {
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.circle_one, 1);
        viewIdMap.put(R.id.circle_two, 2);
        viewIdMap.put(R.id.background, 3);
        viewIdMap.put(R.id.riders, 4);
    }

    public RidersCirclesBinding(final View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    private RidersCirclesBinding(View view, Object[] l) {
        // The argument order follows the base constructor, not slot order: background (slot 3)
        // comes first, then circles 1 and 2, then the riders text (slot 4).
        super(null, view, (ImageView) l[3], (ImageView) l[1], (ImageView) l[2], (TextView) l[4]);
        ((FrameLayout) l[0]).setTag(null);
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
        // The rebind this requests clears the flag again, after which hasPendingBindings reports
        // false.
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
