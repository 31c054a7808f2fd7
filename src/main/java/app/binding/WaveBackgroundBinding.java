/*
 * Binds a layout with a wave background image and a content frame over a root frame, and evaluates
 * no expressions. The constructor takes three views from mapBindings, passes them to the base,
 * tags the root with this binding and marks it dirty. setVariable accepts the view model id only
 * after casting the value to the authentication view model.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.authentication.AuthenticationViewModel;
import com.zalbevio.woo.BR;

public final class WaveBackgroundBinding extends WaveBackgroundBindingBase {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slot 1 holds the wave image and slot 2 the content frame; slot 0 is the root frame.
        WaveBackgroundBinding.viewIndexes.put(R.id.wave_background_view, 1);
        WaveBackgroundBinding.viewIndexes.put(R.id.content, 2);
    }

    public WaveBackgroundBinding(final View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, WaveBackgroundBinding.viewIndexes));
    }

    // Views of the layout, indexed as in viewIndexes
    private WaveBackgroundBinding(final View view, final Object[] views) {
        // The content frame from slot 2 goes first, then the root from slot 0, then the image from
        // slot 1.
        super(null, view, (FrameLayout) views[2], (FrameLayout) views[0], (ImageView) views[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag((Object) null);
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
            // Sets bit 2 rather than bit 1; executeBindings clears every bit either way.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int fieldIndex, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast only checks the type of the bound view model
        AuthenticationViewModel model = (AuthenticationViewModel) viewModel;
        // Reached only when the cast succeeds; a value of another type throws ClassCastException
        // first, while null passes the cast.
        return true;
    }
}
