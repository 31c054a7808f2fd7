/*
 * Concrete binding for the country picker. It shows the layout in slot 2 only while the view
 * model's countries list is empty, and fixes the list's size once on the first full pass. The
 * countries LiveData is observed through slot 0. A new value marks bit 0x1, a new view model 0x2,
 * and invalidateAll sets 0x4.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.BindingAdapters;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.selectcountry.SelectCountryViewModel;

import java.util.List;
import com.zalbevio.woo.BR;

public final class SelectCountryBinding extends SelectCountryBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // The toolbar has no binding tag and is found by id; the other three slots come from tags.
        VIEW_IDS.put(R.id.toolbar, 3);
    }
    public long dirtyFlags = -1L;

    public SelectCountryBinding(View rootView) {
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 4, null, VIEW_IDS));
    }

    private SelectCountryBinding(View rootView, Object[] bindings) {
        super( null, rootView, (LinearLayout) bindings[2], (RecyclerView) bindings[1], (ToolbarView) bindings[3]);

        // The same view as rootLayout, fetched again here only to clear its tag.
        LinearLayout secondLinearLayout3 = (LinearLayout) bindings[2];

        secondLinearLayout3.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.countriesList.setTag(null);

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
        SelectCountryViewModel viewModel = this.viewModel;
        // 0x7: any of the three bits rereads the list.
        long viewModelCountriesDirty = 0x7L & dirtyFlags;
        boolean countriesEmpty = false;

        if (viewModelCountriesDirty != 0L) {
            List countriesValue = null;
            androidx.lifecycle.MutableLiveData viewModelCountries = viewModel != null ? viewModel.countries : null;
            // Moves observer slot 0 to the current model's LiveData; a null model unregisters it.
            updateLiveDataRegistration(0, viewModelCountries);
            if (viewModelCountries != null) {
                countriesValue = (List) viewModelCountries.getValue();
            }
            // A null LiveData or a null value leaves countriesEmpty false, hiding the layout. For
            // example, an empty list gives true and shows it, while a list of three countries
            // gives false.
            if (countriesValue != null) {
                countriesEmpty = countriesValue.isEmpty();
            }
        }
        if (viewModelCountriesDirty != 0L) {
            BindingAdapters.setVisible(this.rootLayout, countriesEmpty);
        }
        // Runs only on full invalidation, so it happens once after construction.
        if ((dirtyFlags & 0x4L) != 0L) {
            this.countriesList.setHasFixedSize(true);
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
                return onChangeViewModelCountries((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCountries(androidx.lifecycle.LiveData viewModelCountries, int fieldId) {
        // Field id 0 means the LiveData emitted a new value.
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
        if (BR.viewModel != variableId) {
            return false;
        }
        // The cast fails if a different type arrives under this id. Bit 0x2 makes the next pass
        // register to the new model's LiveData.
        this.viewModel = (SelectCountryViewModel) viewModel;
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

}
