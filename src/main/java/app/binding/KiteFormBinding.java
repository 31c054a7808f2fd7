/*
 * Binds the add-kite form to an AddKiteViewModel and to two included item_kite_property bindings,
 * brandProperty and modelProperty. Seven LiveData fields set the visibility of the brand and model
 * layouts, the two select hints, the size and year rows, a progress bar and the edit button. A
 * change to any of them sets one bit through onFieldChange, setVariable sets 0x200 and
 * invalidateAll sets 0x400. executeBindings re-reads only the values those bits touch, derives
 * extra bit pairs recording whether a brand and a model are selected, and rebinds both included
 * bindings in the same pass. invalidateAll, hasPendingBindings and setLifecycleOwner all forward
 * to the included bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.adapters.BindingAdapters;
import app.quiver4.QuiverBrand;
import app.quiver4.QuiverModel;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.quiver.add.AddKiteViewModel;
import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class KiteFormBinding extends AddKiteBaseBinding  {

    /**
     * Declares 21 slots. setIncludes below says that the layout at slot 1 contains two
     * item_kite_property includes, which are bound into slots 12 and 13.
     */
    public static final IncludedLayouts sIncludes = new IncludedLayouts(21);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * mboundView10 holds the ProgressBar from slot 11, not the view at slot 10.
     */
    public final ProgressBar mboundView10;

    static {
        // The two layout names and the two layout ids are listed in the same order as slots 12 and
        // 13.
        String[] includeLayouts = {"item_kite_property", "item_kite_property"};
        sIncludes.setIncludes(1, includeLayouts, new int[] {12, 13},
            new int[] {R.layout.item_kite_property, R.layout.item_kite_property});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 14 to 20. Slots 0 to 13 are the root, the views found by their binding
        // tags and the two include slots.
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.brand_custom_input, 15);
        sViewsWithIds.put(R.id.brand_clear_icon, 16);
        sViewsWithIds.put(R.id.model_custom_input, 17);
        sViewsWithIds.put(R.id.model_clear_icon, 18);
        sViewsWithIds.put(R.id.size_input, 19);
        sViewsWithIds.put(R.id.year_input, 20);
    }

    public KiteFormBinding(View view) {
        // Passing sIncludes lets mapBindings place the included bindings in slots 12 and 13
        // instead of plain views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 21, sIncludes, sViewsWithIds));
    }

    private KiteFormBinding(View view, Object[] bindings) {
        // The superclass takes its arguments in its own order, so the slot indexes here jump
        // around. Each cast must match the type of the view or binding at that slot.
        super(null, view, (AppCompatImageView) bindings[16]
            , (EditText) bindings[15]
            , (LinearLayout) bindings[3]
            , (InputFieldBinding) bindings[12]
            , (AppCompatImageView) bindings[18]
            , (EditText) bindings[17]
            , (LinearLayout) bindings[5]
            , (InputFieldBinding) bindings[13]
            , (MaterialButton) bindings[10]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (EditText) bindings[19]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[20]
            , (LinearLayout) bindings[9]
            );
        this.brandLayout.setTag(null);
        // Registers brandProperty as a binding contained in this one.
        if (this.brandProperty != null) {
            setContainedBinding(brandProperty);
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // The superclass receives slot 10 as the edit button; the progress bar at slot 11 is held
        // only here.
        this.mboundView10 = (ProgressBar) bindings[11];
        this.mboundView10.setTag(null);
        this.modelLayout.setTag(null);
        if (this.modelProperty != null) {
            setContainedBinding(modelProperty);
        }
        this.editBtn.setTag(null);
        this.selectBrandText.setTag(null);
        this.selectModelText.setTag(null);
        this.sizeText.setTag(null);
        this.sizeLayout.setTag(null);
        this.yearText.setTag(null);
        this.yearLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x400 is part of every read mask and also triggers setActivated. The included
                // bindings carry their own flags, so they are invalidated separately on the next
                // lines.
                this.mDirtyFlags = 0x400L;
        }
        this.brandProperty.invalidateAll();
        this.modelProperty.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because executeBindings
        // is what runs them.
        if (this.brandProperty.hasPendingBindings()) {
            return true;
        }
        if (this.modelProperty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.mModel = (AddKiteViewModel) viewModel;
        synchronized(this) {
            // 0x200 is part of every read mask, so a new model causes all seven LiveData to be
            // re-read and re-registered.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot map: 0 is success, 1 isNewModel, 2 selectedBrand, 3 isLoading, 4 isSaving, 5
        // isNewBrand, 6 brandProperty, 7 selectedModel and 8 modelProperty. Each handler sets the
        // bit 1 shifted left by its slot number, for example slot 7 sets 0x80.
        switch (localFieldId) {
            case 0 :
                return onChangeModelSuccess((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeModelIsNewModel((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeModelSelectedBrand((androidx.lifecycle.LiveData) object, fieldId);
            case 3 :
                return onChangeModelIsLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeModelIsSaving((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeModelIsNewBrand((androidx.lifecycle.LiveData) object, fieldId);
            case 6 :
                return onChangeModelBrandPropertyField((InputFieldBinding) object, fieldId);
            case 7 :
                return onChangeModelSelectedModel((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeModelModelPropertyField((InputFieldBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelSuccess(androidx.lifecycle.LiveData Model, int fieldId) {
        // Only fieldId 0 counts as a value change; any other id returns false and sets nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewModel(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedBrand(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsLoading(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsSaving(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelIsNewBrand(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelBrandPropertyField(InputFieldBinding Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelSelectedModel(androidx.lifecycle.LiveData Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelModelPropertyField(InputFieldBinding Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The same owner is forwarded so both included bindings share it with this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.brandProperty.setLifecycleOwner(lifecycleOwner);
        this.modelProperty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes the pending bits and clears them under the lock, so a change that arrives
            // during this pass is handled in the next one.
            mDirtyFlags = 0;
        }
        AddKiteViewModel model = this.mModel;
        Boolean modelIsNewModelGetValue = null;
        QuiverModel modelSelectedModelGetValue = null;
        Boolean modelSuccessGetValue;
        androidx.lifecycle.MutableLiveData modelIsNewModel;
        boolean selectedBrandIsNull;
        Boolean modelIsLoadingGetValue;
        boolean notLoading;
        Boolean modelIsSavingGetValue;
        boolean notSaving;
        androidx.lifecycle.MutableLiveData modelIsNewBrand;
        Boolean modelIsNewBrandGetValue;
        boolean selectedModelIsNull;
        // 0x6bf covers every LiveData bit except those of slots 6 and 8, plus 0x200 and 0x400.
        if ((dirtyFlags & 0x6bfL) != 0) {

                // 0x601 is the success bit 0x1 plus 0x200 and 0x400.
                if ((dirtyFlags & 0x601L) != 0) {
                        // read model.success
                        androidx.lifecycle.MutableLiveData modelSuccess = ((model != null) ? model.success : null);
                        updateLiveDataRegistration(0, modelSuccess);
                        // A null model or a null LiveData leaves a null Boolean, which is passed
                        // unchanged to both setVisible and setGone below.
                        modelSuccessGetValue = ((modelSuccess != null) ? (Boolean) modelSuccess.getValue() : null);
                } else {
                        modelSuccessGetValue = null;
                }

            if ((dirtyFlags & 0x602L) != 0) {
                    // read model.isNewModel
                    modelIsNewModel = ((model != null) ? model.isNewModel : null);
                    updateLiveDataRegistration(1, modelIsNewModel);
                    modelIsNewModelGetValue = ((modelIsNewModel != null) ? (Boolean) modelIsNewModel.getValue() : null);
            } else {
                    modelIsNewModel = null;
                    modelIsNewModelGetValue = null;
            }
            // 0x624 is selectedBrand 0x4, isNewBrand 0x20, 0x200 and 0x400. A change to isNewBrand
            // alone is therefore enough to recompute the brand hint.
            long selectedBrandDirtyFlags = dirtyFlags & 0x624L;
            if (selectedBrandDirtyFlags != 0) {
                    // read null == model.selectedBrand.getValue()
                    androidx.lifecycle.MutableLiveData modelSelectedBrand = ((model != null) ? model.selectedBrand : null);
                    updateLiveDataRegistration(2, modelSelectedBrand);
                    // A null model, a null LiveData and a null value all count as no brand being
                    // selected.
                    selectedBrandIsNull = ((modelSelectedBrand != null) ? (QuiverBrand) modelSelectedBrand.getValue() : null) == null;
                    if (selectedBrandDirtyFlags != 0) {
                        // 0x1000 marks that no brand is selected and 0x800 marks that one is.
                        // These bits exist only in the local dirtyFlags and only steer the hint
                        // step below.
                        if (selectedBrandIsNull) {
                            dirtyFlags |= 0x1000L;
                        } else {
                            dirtyFlags |= 0x800L;
                        }
                    }
            } else {
                    selectedBrandIsNull = false;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                    // read model.isLoading
                    androidx.lifecycle.MutableLiveData modelIsLoading = ((model != null) ? model.isLoading : null);
                    updateLiveDataRegistration(3, modelIsLoading);
                    modelIsLoadingGetValue = ((modelIsLoading != null) ? (Boolean) modelIsLoading.getValue() : null);
                    // Example: a null or false value gives notLoading true; a true value gives
                    // false.
                    notLoading = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsLoadingGetValue);
            } else {
                    modelIsLoadingGetValue = null;
                    notLoading = false;
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    // read model.isSaving
                    androidx.lifecycle.MutableLiveData modelIsSaving = ((model != null) ? model.isSaving : null);
                    updateLiveDataRegistration(4, modelIsSaving);
                    modelIsSavingGetValue = ((modelIsSaving != null) ? (Boolean) modelIsSaving.getValue() : null);
                    notSaving = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsSavingGetValue);
            } else {
                    modelIsSavingGetValue = null;
                    notSaving = false;
            }
            // 0x620 is the isNewBrand bit 0x20 plus 0x200 and 0x400.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read model.isNewBrand
                    modelIsNewBrand = ((model != null) ? model.isNewBrand : null);
                    updateLiveDataRegistration(5, modelIsNewBrand);
                    modelIsNewBrandGetValue = ((modelIsNewBrand != null) ? (Boolean) modelIsNewBrand.getValue() : null);
            } else {
                    modelIsNewBrand = null;
                    modelIsNewBrandGetValue = null;
            }
            // 0x682 is selectedModel 0x80, isNewModel 0x2, 0x200 and 0x400.
            long selectedModelDirtyFlags = dirtyFlags & 0x682L;
            if (selectedModelDirtyFlags != 0) {
                    // read null == model.selectedModel.getValue()
                    androidx.lifecycle.MutableLiveData modelSelectedModel = ((model != null) ? model.selectedModel : null);
                    // selectedModel is registered at slot 7, which is why its bit is 0x80 and not
                    // the next bit after isNewBrand.
                    updateLiveDataRegistration(7, modelSelectedModel);
                    if (modelSelectedModel != null) {
                        modelSelectedModelGetValue = (QuiverModel) modelSelectedModel.getValue();
                    }
                    selectedModelIsNull = modelSelectedModelGetValue == null;
                    if (selectedModelDirtyFlags != 0) {
                        if (selectedModelIsNull) {
                            // 0x4000 marks that no model is selected and 0x2000 marks that one is.
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }
            } else {
                    selectedModelIsNull = false;
            }
        } else {
            // This branch runs only when no read mask matches. In that case 0x1000 and 0x4000 are
            // unset too, so none of the view updates below run and only the included bindings
            // rebind.
            modelSuccessGetValue = null;
            modelIsLoadingGetValue = null;
            modelIsNewModel = null;
            modelIsSavingGetValue = null;
            modelIsNewBrand = null;
            modelIsNewBrandGetValue = null;
            selectedModelIsNull = false;
            selectedBrandIsNull = false;
            notLoading = false;
            notSaving = false;
        }
        // the model hint is only read when no model is selected
        boolean showSelectModel;
        // Example: a null selectedModel with isNewModel false sets 0x4000, so showSelectModel
        // becomes true and setVisible receives true for selectModelText. If isNewModel is true,
        // the result is false.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (model != null) {
                modelIsNewModel = model.isNewModel;
            }
            // Registering again keeps slot 1 on the current model's isNewModel, even when the
            // earlier isNewModel block was skipped because only the selectedModel bit was set.
            updateLiveDataRegistration(1, modelIsNewModel);
            if (modelIsNewModel != null) {
                modelIsNewModelGetValue = (Boolean) modelIsNewModel.getValue();
            }
            showSelectModel = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewModelGetValue);
        } else {
            showSelectModel = false;
        }
        // the brand hint is only read when no brand is selected
        boolean showSelectBrand;
        if ((dirtyFlags & 0x1000L) != 0) {
            if (model != null) {
                modelIsNewBrand = model.isNewBrand;
            }
            updateLiveDataRegistration(5, modelIsNewBrand);
            if (modelIsNewBrand != null) {
                modelIsNewBrandGetValue = (Boolean) modelIsNewBrand.getValue();
            }
            showSelectBrand = !androidx.databinding.ViewDataBinding.safeUnbox(modelIsNewBrandGetValue);
        } else {
            showSelectBrand = false;
        }
        long selectedBrandDirtyFlags = dirtyFlags & 0x624L;
        // Clears the hint when the brand inputs were not dirty or a brand is selected. As a
        // result, showSelectBrand is true only when no brand is selected and isNewBrand unboxes to
        // false.
        if (selectedBrandDirtyFlags == 0 || !selectedBrandIsNull) {
            showSelectBrand = false;
        }
        long selectedModelDirtyFlags = dirtyFlags & 0x682L;
        // This follows the same rule as the brand hint, using the selectedModel and isNewModel
        // inputs.
        if (selectedModelDirtyFlags == 0 || !selectedModelIsNull) {
            showSelectModel = false;
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The raw Boolean is passed here, and it can be null.
            BindingAdapters.setVisible(this.brandLayout, modelIsNewBrandGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            BindingAdapters.setVisible(this.mboundView10, modelSuccessGetValue);
            // The progress bar and the edit button both receive the same success value, one
            // through setVisible and the other through setGone.
            BindingAdapters.setGone(this.editBtn, modelSuccessGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            BindingAdapters.setVisible(this.modelLayout, modelIsNewModelGetValue);
        }
        // setActivated exists from API 11 on
        if ((dirtyFlags & 0x400L) != 0 && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            // Only a full invalidation reaches this call, and this class only ever sets activated
            // to true.
            this.editBtn.setActivated(true);
        }
        if (selectedBrandDirtyFlags != 0) {
            BindingAdapters.setVisible(this.selectBrandText, showSelectBrand);
        }
        if (selectedModelDirtyFlags != 0) {
            BindingAdapters.setVisible(this.selectModelText, showSelectModel);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // sizeText receives the negation of isSaving while sizeLayout receives the raw value.
            // When isSaving is null, the text receives true and the layout receives null.
            BindingAdapters.setVisible(this.sizeText, notSaving);
            BindingAdapters.setVisible(this.sizeLayout, modelIsSavingGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // This pairing works the same way as the size row, using isLoading: yearText receives
            // notLoading and yearLayout receives the raw value.
            BindingAdapters.setVisible(this.yearText, notLoading);
            BindingAdapters.setVisible(this.yearLayout, modelIsLoadingGetValue);
        }
        // The included bindings are rebound last, after this binding's own views, within the same
        // pass.
        executeBindingsOn(this.brandProperty);
        executeBindingsOn(this.modelProperty);
    }
}
