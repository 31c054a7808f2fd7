/*
 * Binds the onboarding layout. Its view pager, skip button, dots indicator and continue button are
 * found by id and passed to BaseOnboardingBinding. No expressions are bound, so executeBindings
 * only clears dirtyFlags, and hasPendingBindings is true just between invalidateAll and that call.
 * setVariable returns true for BR.viewModel and false for any other id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.onboarding.OnboardingViewModel;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.zalbevio.woo.BR;

public final class OnboardingBinding extends BaseOnboardingBinding {
    public static final SparseIntArray sViewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // The constructor reads these slot numbers back: continue_button is slot 4 and goes first
        // to the parent, and view_pager is slot 1 and goes last.
        sViewIdMap.put(R.id.view_pager, 1);
        sViewIdMap.put(R.id.skip_button, 2);
        sViewIdMap.put(R.id.dots_indicator, 3);
        sViewIdMap.put(R.id.continue_button, 4);
    }

    public OnboardingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewIdMap));
    }

    private OnboardingBinding(View view, Object[] bindings) {
        super(null, view, (MaterialButton) bindings[4], (DotsIndicator) bindings[3], (MaterialButton) bindings[2], (ViewPager2) bindings[1]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A non-null value that isn't an OnboardingViewModel throws ClassCastException here
        // instead of returning false.
        OnboardingViewModel viewModel = (OnboardingViewModel) variable;
        return true;
    }
}
