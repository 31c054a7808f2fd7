/*
 * Binds a filter row layout with an image, a label, a value, a range slider and a jumps text under
 * a root linear layout, and evaluates no expressions. The constructor finds the six views, hands
 * them to the base in the base's parameter order, tags the root with this binding and marks it
 * dirty. After that, invalidateAll sets a single dirty bit and executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;

import io.apptik.widget.MultiSlider;
import com.zalbevio.woo.BR;

public final class FilterSliderBinding extends FilterSliderBindingBase {
    /**
     * Maps each id to its slot in the array that mapBindings fills; slot 0 is the root, which
     * isn't listed here.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        FilterSliderBinding.viewIndexes.put(R.id.filter_image, 1);
        FilterSliderBinding.viewIndexes.put(R.id.filter_label, 2);
        FilterSliderBinding.viewIndexes.put(R.id.filter_value, 3);
        FilterSliderBinding.viewIndexes.put(R.id.slider, 4);
        FilterSliderBinding.viewIndexes.put(R.id.jumps, 5);
    }

    public FilterSliderBinding(final View view) {
        // Six slots: the root plus the five views listed in viewIndexes.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, FilterSliderBinding.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private FilterSliderBinding(final View view, final Object[] views) {
        // The base takes the views in a different order from their slots: for example, the root
        // from slot 0 goes third and the slider from slot 4 goes last.
        super(null, view, (ImageView) views[1], (TextView) views[2], (LinearLayout) views[0], (TextView) views[3], (TextView) views[5], (MultiSlider) views[4]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
        // Ties this binding to the root view so that DataBindingUtil can look it up from the view.
        view.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel != variableId) {
            return false;
        }
        return true;
    }
}
