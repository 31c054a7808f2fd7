/*
 * Concrete binding for the plans screen layout: it finds its views by tag and by layout id, and
 * keeps the progress bar's visibility in step with the view model's loading LiveData. setVariable
 * stores the view model, and observing starts inside executeBindings through
 * updateLiveDataRegistration. Each emitted value marks bit 0x1, so the next pass rereads it. Bits:
 * 0x1 loading changed, 0x2 view model replaced, 0x4 full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.adapters.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.elrobex.ElroBexViewModel;
import com.zalbevio.woo.BR;

public final class ElroBexBinding extends ElroBexBaseBinding {

    /**
     * Views without binding tags are found by id into slots 3 to 14; slots 0 to 2 are the tagged
     * root, the annual plan button and the progress bar.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.toolbar, 3);
        VIEW_IDS.put(R.id.error, 4);
        VIEW_IDS.put(R.id.annual_plan_layout, 5);
        VIEW_IDS.put(R.id.annual_plan_discount, 6);
        VIEW_IDS.put(R.id.annual_plan_cost_per_year, 7);
        VIEW_IDS.put(R.id.annual_plan_cost_per_month, 8);
        VIEW_IDS.put(R.id.monthly_plan_layout, 9);
        VIEW_IDS.put(R.id.monthly_plan_cost_per_month, 10);
        VIEW_IDS.put(R.id.montly_plan_button, 11);
        VIEW_IDS.put(R.id.description, 12);
        VIEW_IDS.put(R.id.terms, 13);
        VIEW_IDS.put(R.id.privacy_policy, 14);
    }
    public final ProgressBar progressBar;
    public long dirtyFlags = -1L;

    public ElroBexBinding(View rootView) {
        // Fifteen slots, matching the highest index, 14.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 15, null, VIEW_IDS));
    }

    private ElroBexBinding(View rootView, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in index order. For
        // example, slot 8 (annual cost per month) is the second text argument.
        super(
                null,

                rootView,

                (MaterialButton) bindings[1],

                (TextView) bindings[8],

                (TextView) bindings[7],

                (TextView) bindings[6],

                (CardView) bindings[5],

                (TextView) bindings[12],

                (TextView) bindings[4],

                (TextView) bindings[10],

                (CardView) bindings[9],

                (MaterialButton) bindings[11],

                (TextView) bindings[14],

                (TextView) bindings[13]);

        final ToolbarView toolbar = (ToolbarView) bindings[3];

        this.annualPlanButton.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        // Kept here because the base has no field for it; its visibility is the one value bound
        // from the view model.
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);

        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ElroBexViewModel viewModel = this.viewModel;
        // 0x7 catches any of the three bits, so a new view model, a new loading value or a full
        // rebind all reread the LiveData.
        long viewModelLoadingDirty = 0x7L & dirtyFlags;
        Boolean viewModelLoadingValue = null;

        if (viewModelLoadingDirty != 0L) {
            androidx.lifecycle.MutableLiveData viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.loading;
            } else {
                viewModelLoading = null;
            }
            // Switches observer slot 0 to the current LiveData, dropping the one from a replaced
            // view model; passing null just stops observing.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // The value may be null before anything is posted; the visibility adapter then
                // receives null.
                viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
            }
        }
        // Runs only on a full rebind (0x4), so the annual plan button is activated once at start
        // and later passes leave its state alone. The SDK check keeps the call from running below
        // API 11.
        if ((dirtyFlags & 0x4L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.annualPlanButton.setActivated(true);
        }
        if (viewModelLoadingDirty != 0L) {
            BindingAdapters.setVisible(this.progressBar, viewModelLoadingValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the loading LiveData registered in executeBindings.
                return onChangeViewModelLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData viewModelLoading, int fieldId) {
        // Field id 0 means the value changed; any other id leaves the bits alone and reports the
        // change as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the view model variable is accepted; other ids return false, so the caller can tell
        // nothing was bound.
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast throws ClassCastException if another type arrives under this id. Bit 0x2 makes
        // the next pass re-register to the new model's LiveData.
        this.viewModel = (ElroBexViewModel) viewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

}
