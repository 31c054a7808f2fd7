/*
 * Binds the beacon screen's layout to a BeaconViewModel: the constructor maps 25 view slots, three
 * of them nested layout bindings, and executeBindings pushes five LiveData values and one
 * selected-spot flow into button visibility and enablement, progress bars and two text views. Each
 * observed source and the view model variable owns one bit of dirtyFlags. Change callbacks and
 * setVariable set these bits under the object lock, and executeBindings takes and clears them in
 * one locked step, then updates only the views whose masks match. Whether spotState holds a value
 * decides which action buttons show, and searchReady chooses between confirm and skip.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.beacon.BeaconViewModel;
import com.zalbevio.woo.feature.component.BeaconButtonView;
import com.zalbevio.woo.feature.component.ToolbarView;

import app.adapters.BindingAdapters;
import app.model.Beacon;
import app.model.SmallSpot;
import app.model.Spot;
import flow.FeedFilterStateFlow;
import flow.StateSource;
import views.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class BeaconBinding extends BeaconBindingBase {
    /**
     * The views at slots 3, 4 and 6 each host one included layout, whose binding is stored at slot
     * 14, 15 or 16. The 25 is the total slot count, the same count the constructor passes to
     * mapBindings.
     */
    public static final IncludedLayouts INCLUDES;
    /**
     * Maps layout ids that have no binding expressions to slots 17 to 24, so mapBindings places
     * those views at the indices the constructor reads.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Pending-update bits, guarded by synchronized(this). Bits 0x1 to 0x100 mark the nine observed
     * sources by local field id, 0x200 marks the view model variable and 0x400 a full invalidate.
     * Bits 0x800 to 0x4000 are added only to executeBindings' local copy, derived from spotState.
     * The -1 start value is replaced by the constructor's invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Slots 13, 5, 7 and 8 are not passed to the base constructor, so these four views are kept as
     * fields of this class.
     */
    public final ProgressBar beaconProgress;
    public final ProgressBar kiteProgress;
    public final ProgressBar spotProgress;
    public final LinearLayout selectionLayout;

    static {
        INCLUDES = new IncludedLayouts(25);
        INCLUDES.setIncludes(3, new String[] {"item_spot"}, new int[] {14}, new int[] {com.zalbevio.woo.R.layout.item_spot});
        INCLUDES.setIncludes(4, new String[] {"item_kite_retired"}, new int[] {15}, new int[] {com.zalbevio.woo.R.layout.item_kite_retired});
        INCLUDES.setIncludes(6, new String[] {"item_selection"}, new int[] {16}, new int[] {com.zalbevio.woo.R.layout.item_selection});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.toolbar, 17);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.beacon_layout, 18);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.beacon_button, 19);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.start_session_button, 20);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.description, 21);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.select_spot, 22);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.select_kite, 23);
        VIEW_ID_MAP.put(com.zalbevio.woo.R.id.select_board_type, 24);
    }

    public BeaconBinding(View root) {
        // mapBindings walks the root once and returns an array of views and nested bindings,
        // indexed as the static tables set out. The private constructor casts each slot, so a
        // layout with different view types fails here with ClassCastException.
        this(root, mapBindings(null, root, 25, INCLUDES, VIEW_ID_MAP));
    }

    // The bindings are mapped once and shared by the base constructor and the rest of the setup.
    private BeaconBinding(View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, which is why
        // the indices jump around.
        super(null, root, (MaterialButton) bindings[11], (BeaconButtonView) bindings[19], (LinearLayout) bindings[18], (IconTitleBinding) bindings[16], (MaterialButton) bindings[12], (TextView) bindings[21], (ImageTextBinding) bindings[15], (MaterialButton) bindings[9], (MaterialButton) bindings[10], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[22], (LinearLayout) bindings[3], (TextView) bindings[2], (LabelPairBinding) bindings[14], (TextView) bindings[1], (MaterialButton) bindings[20], (ToolbarView) bindings[17]);
        // Clearing the tag removes the marker that mapBindings used to place this view in its
        // slot.
        this.primaryButton.setTag(null);

        // Linking is skipped when the slot held no nested binding. A linked binding is then driven
        // along with this one.
        if (this.headerItem != null)
            setContainedBinding(headerItem);

        this.cancelButton.setTag(null);

        if (this.infoItem != null)
            setContainedBinding(infoItem);

        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.beaconProgress = (ProgressBar) bindings[13];
        this.beaconProgress.setTag(null);
        ((FrameLayout) bindings[4]).setTag(null);
        this.kiteProgress = (ProgressBar) bindings[5];
        this.kiteProgress.setTag(null);
        ((FrameLayout) bindings[6]).setTag(null);
        this.spotProgress = (ProgressBar) bindings[7];
        this.spotProgress.setTag(null);
        this.selectionLayout = (LinearLayout) bindings[8];
        this.selectionLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.skipButton.setTag(null);
        this.detailsContainer.setTag(null);
        this.noteText.setTag(null);

        if (this.statusItem != null)
            setContainedBinding(statusItem);

        this.feeText.setTag(null);
        // Storing this binding on the root under the dataBinding id lets it be looked up from the
        // view later.
        root.setTag(com.zalbevio.woo.R.id.dataBinding, this);
        // Construction ends with a full invalidate, so the first executeBindings pass writes every
        // view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change callback that fires during
        // this pass sets bits in the field, and those bits are kept for the next pass instead of
        // being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // viewModel may be null. Then every read below yields null or false, and each source slot
        // is registered with null.
        BeaconViewModel viewModel = this.viewModel;
        Boolean viewModelSpotLoadingGetValue = null;
        androidx.lifecycle.LiveData viewModelSearchReady = null;
        Boolean viewModelBeaconLoadingGetValue;
        String mKitespotLocationLabel;
        Boolean viewModelSearchReadyGetValue;
        boolean isBeacon;
        String mKitespotName;
        Boolean viewModelSearchLoadingGetValue;
        boolean viewModelSearchReadyGetValue2;
        // 0x71f covers bits 0x1 to 0x10, 0x100, 0x200 and 0x400. If none of them is set, the else
        // branch gives every value its default and nothing is read from the view model.
        if ((dirtyFlags & 0x71fL) != 0L) {
            // Each block's mask is its own change bit plus 0x200 and 0x400. A source is therefore
            // reread when it changes, when the view model is replaced, or on a full invalidate.
            // For example, 0x601 is searchLoading's 0x1 plus those two bits.
            if ((dirtyFlags & 0x601L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelSearchLoading;
                if (viewModel != null) {
                    // read viewModel.search.loading
                    viewModelSearchLoading = viewModel.searchLoading;
                }
                else {
                    viewModelSearchLoading = null;
                }
                // Registering under local id 0 makes changes to this LiveData arrive as
                // onFieldChange(0, ...), which sets 0x1 for the next pass.
                updateLiveDataRegistration(0, viewModelSearchLoading);

                if (viewModelSearchLoading != null) {
                    viewModelSearchLoadingGetValue = (Boolean) viewModelSearchLoading.getValue();
                }
                else {
                    viewModelSearchLoadingGetValue = null;
                }
            }
            else {
                viewModelSearchLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x602L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelBeaconLoading;
                if (viewModel != null) {
                    // read viewModel.beaconLoading
                    viewModelBeaconLoading = viewModel.beaconLoading;
                }
                else {
                    viewModelBeaconLoading = null;
                }
                updateLiveDataRegistration(1, viewModelBeaconLoading);

                if (viewModelBeaconLoading != null) {
                    viewModelBeaconLoadingGetValue = (Boolean) viewModelBeaconLoading.getValue();
                }
                else {
                    viewModelBeaconLoadingGetValue = null;
                }
            }
            else {
                viewModelBeaconLoadingGetValue = null;
            }
            if ((dirtyFlags & 0x604L) != 0L) {
                // A new FeedFilterStateFlow wrapping selectedSpot is built on every pass that
                // matches 0x604.
                FeedFilterStateFlow viewModelSelectedSpot;
                if (viewModel != null) {
                    // read viewModel.selectedSpot
                    viewModelSelectedSpot = new FeedFilterStateFlow(viewModel.selectedSpot);
                }
                else {
                    viewModelSelectedSpot = null;
                }
                // The flow is registered under local id 2 through ViewUtils. Its changes come back
                // as onFieldChange(2, ...) with a StateSource, setting 0x4.
                ViewUtils.updateFlowRegistration(this, 2, viewModelSelectedSpot);

                Spot viewModelSelectedSpotField;
                if (viewModelSelectedSpot != null) {
                    viewModelSelectedSpotField = (Spot) viewModelSelectedSpot.getValue();
                }
                else {
                    viewModelSelectedSpotField = null;
                }

                // The location label is read from any Spot, but the name only from a SmallSpot.
                // Any other non-null Spot ends the pass with NoWhenBranchMatchedException after
                // the label is read. A null spot leaves both texts null.
                if (viewModelSelectedSpotField != null) {
                    mKitespotLocationLabel = viewModelSelectedSpotField.getLocationLabel();
                    if (!(viewModelSelectedSpotField instanceof SmallSpot)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    mKitespotName = ((SmallSpot) viewModelSelectedSpotField).name;
                }
                else {
                    mKitespotName = null;
                    mKitespotLocationLabel = null;
                }
            }
            else {
                mKitespotName = null;
                mKitespotLocationLabel = null;
            }
            if ((dirtyFlags & 0x608L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.searchReady
                    viewModelSearchReady = viewModel.searchReady;
                }
                else {
                    viewModelSearchReady = null;
                }
                updateLiveDataRegistration(3, viewModelSearchReady);

                if (viewModelSearchReady != null) {
                    viewModelSearchReadyGetValue = (Boolean) viewModelSearchReady.getValue();
                }
                else {
                    viewModelSearchReadyGetValue = null;
                }

                // safeUnbox turns a missing searchReady value into false, so primaryButton stays
                // disabled until a true value arrives.
                viewModelSearchReadyGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchReadyGetValue);
            }
            else {
                viewModelSearchReady = null;
                viewModelSearchReadyGetValue = null;
                viewModelSearchReadyGetValue2 = false;
            }
            // 0x618 adds searchReady's 0x8 to spotState's 0x10, 0x200 and 0x400, so the confirm
            // and skip visibilities are recomputed when either value changes.
            long spotStateFlags = dirtyFlags & 0x618L;
            if (spotStateFlags != 0L) {
                // isBeacon ends up true exactly when spotState has no value, including when
                // viewModel or spotState itself is null.
                androidx.lifecycle.LiveData viewModelSpotState;
                if (viewModel != null) {
                    // read viewModel.spotState
                    viewModelSpotState = viewModel.spotState;
                }
                else {
                    viewModelSpotState = null;
                }
                updateLiveDataRegistration(4, viewModelSpotState);

                // read viewModel.spotState.value == null
                if ((viewModelSpotState != null ? (Beacon) viewModelSpotState.getValue() : null) == null) {
                    isBeacon = true;
                }
                else {
                    isBeacon = false;
                }
                if (spotStateFlags != 0L) {
                    // The derived bits go only into the local copy of the flags: 0x1000 and 0x4000
                    // when isBeacon is true, 0x800 and 0x2000 when it is false. They select the
                    // confirm computation below and never reach the field.
                    if (isBeacon) {
                        dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
                    }
                    else {
                        dirtyFlags = dirtyFlags | 0x800L | 0x2000L;
                    }
                }
            }
            else {
                isBeacon = false;
            }
            if ((dirtyFlags & 0x700L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelSpotLoading;
                if (viewModel != null) {
                    // read viewModel.spotLoading
                    viewModelSpotLoading = viewModel.spotLoading;
                }
                else {
                    viewModelSpotLoading = null;
                }
                updateLiveDataRegistration(8, viewModelSpotLoading);

                if (viewModelSpotLoading != null) {
                    // If this block is skipped, the value keeps its declared null.
                    viewModelSpotLoadingGetValue = (Boolean) viewModelSpotLoading.getValue();
                }
            }
        }
        else {
            viewModelSpotLoadingGetValue = null;
            viewModelBeaconLoadingGetValue = null;
            viewModelSearchLoadingGetValue = null;
            mKitespotLocationLabel = null;
            mKitespotName = null;
            viewModelSearchReadyGetValue = null;
            isBeacon = false;
            viewModelSearchReadyGetValue2 = false;
        }
        boolean viewModelSearchReadyGetValue1;
        // 0x5000 can match only after isBeacon set 0x1000 and 0x4000. searchReady is read again,
        // falling back to the boxed value read earlier when the LiveData reference is null, and
        // confirm visibility becomes its negation.
        if ((dirtyFlags & 0x5000L) != 0L) {
            if (viewModel != null) {
                // read viewModel.searchReady
                viewModelSearchReady = viewModel.searchReady;
            }
            updateLiveDataRegistration(3, viewModelSearchReady);

            viewModelSearchReadyGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSearchReady != null ? (Boolean) viewModelSearchReady.getValue() : viewModelSearchReadyGetValue);
            if ((dirtyFlags & 0x4000L) != 0L) {
                viewModelSearchReadyGetValue1 = !viewModelSearchReadyGetValue2;
            }
            else {
                viewModelSearchReadyGetValue1 = false;
            }
        }
        else {
            viewModelSearchReadyGetValue1 = false;
        }
        long spotStateFlags = dirtyFlags & 0x618L;
        boolean viewModelSearchReadyGetValue3;
        // Worked case: spotState empty and searchReady true gives isBeacon true, confirm false and
        // skip true. With searchReady false, the two flip. A spotState value sets both to false.
        if (spotStateFlags != 0L) {
            viewModelSearchReadyGetValue3 = isBeacon ? viewModelSearchReadyGetValue2 : false;
            if (!isBeacon) {
                viewModelSearchReadyGetValue1 = false;
            }
        }
        else {
            viewModelSearchReadyGetValue1 = false;
            viewModelSearchReadyGetValue3 = false;
        }
        if ((dirtyFlags & 0x610L) != 0L) {
            // Mask 0x610 lacks searchReady's 0x8, so a searchReady change alone does not repeat
            // these two calls.
            BindingAdapters.setVisible(this.primaryButton, isBeacon);
            BindingAdapters.setGone(this.cancelButton, isBeacon);
        }
        if ((dirtyFlags & 0x608L) != 0L) {
            this.primaryButton.setEnabled(viewModelSearchReadyGetValue2);
        }
        // This runs only on a full invalidate (0x400), so cancelButton is marked activated once
        // per invalidate and is never reset here.
        if ((dirtyFlags & 0x400L) != 0L && androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 11) {
            this.cancelButton.setActivated(true);
        }
        // The same boxed beaconLoading value, null included, drives both the beacon progress bar
        // and the selection row.
        if ((dirtyFlags & 0x602L) != 0L) {
            BindingAdapters.setVisible(this.beaconProgress, viewModelBeaconLoadingGetValue);
            BindingAdapters.setGone(this.selectionLayout, viewModelBeaconLoadingGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0L) {
            // kiteProgress follows spotLoading, while spotProgress below follows searchLoading.
            BindingAdapters.setVisible(this.kiteProgress, viewModelSpotLoadingGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0L) {
            BindingAdapters.setVisible(this.spotProgress, viewModelSearchLoadingGetValue);
        }
        if (spotStateFlags != 0L) {
            BindingAdapters.setVisible(this.confirmButton, viewModelSearchReadyGetValue1);
            BindingAdapters.setVisible(this.skipButton, viewModelSearchReadyGetValue3);
        }
        // With no spot selected, both texts are set to null, which a TextView shows as empty.
        if ((dirtyFlags & 0x604L) != 0L) {
            this.noteText.setText(mKitespotLocationLabel);
            this.feeText.setText(mKitespotName);
        }

        // Nested bindings run after this binding's own views, each in its own pass.
        executeBindingsOn(statusItem);
        executeBindingsOn(infoItem);
        executeBindingsOn(headerItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }

        // Pending work in any of the three nested bindings also counts as pending for this
        // binding.
        if (statusItem.hasPendingBindings())
            return true;

        if (infoItem.hasPendingBindings())
            return true;

        if (headerItem.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x400 instead of ORing it in replaces any pending bits. Every mask that
            // executeBindings tests, apart from the derived 0x5000, includes 0x400, so no update
            // is skipped.
            dirtyFlags = 1024L;
        }
        statusItem.invalidateAll();
        infoItem.invalidateAll();
        headerItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 and 8 are the view model sources registered in executeBindings, and 5
        // to 7 are nested bindings. Each handler accepts only fieldId 0, sets its bit and returns
        // true. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeViewModelBeaconLoading((androidx.lifecycle.LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedSpot((StateSource) object, fieldId);
            case 3 :
                return onChangeViewModelSearchReady((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeViewModelSpotState((androidx.lifecycle.LiveData) object, fieldId);
            case 5 :
                return onChangeFooterItem((ImageTextBinding) object, fieldId);
            case 6 :
                return onChangeFooterKiteStatus((IconTitleBinding) object, fieldId);
            case 7 :
                return onChangeInfoItem((LabelPairBinding) object, fieldId);
            case 8 :
                return onChangeViewModelSpotLoading((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchLoading(androidx.lifecycle.LiveData viewModelSearchLoading, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x1;
        }

        return true;
    }
    private boolean onChangeViewModelBeaconLoading(androidx.lifecycle.LiveData viewModelBeaconLoading, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x2;
        }

        return true;
    }
    private boolean onChangeViewModelSelectedSpot(StateSource selectedSpot, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x4;
        }

        return true;
    }
    private boolean onChangeViewModelSearchReady(androidx.lifecycle.LiveData viewModelSearchReady, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x8;
        }

        return true;
    }
    private boolean onChangeViewModelSpotState(androidx.lifecycle.LiveData viewModelSpotState, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x10;
        }

        return true;
    }
    private boolean onChangeFooterItem(ImageTextBinding footerItem, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x20;
        }

        return true;
    }
    private boolean onChangeFooterKiteStatus(IconTitleBinding footerKiteStatus, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x40;
        }

        return true;
    }
    private boolean onChangeInfoItem(LabelPairBinding infoItem, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x80;
        }

        return true;
    }
    private boolean onChangeViewModelSpotLoading(androidx.lifecycle.LiveData viewModelSpotLoading, int fieldId) {
        if (fieldId != 0)
            return false;

        synchronized (this) {
            dirtyFlags |= 0x100;
        }

        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Only the viewModel variable id is accepted; any other id returns false and leaves state
        // untouched. A value that is not a BeaconViewModel throws ClassCastException, and null is
        // accepted.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (BeaconViewModel) viewModel;
        synchronized (this) {
            // 0x200 makes the next pass reread every source from the new view model and
            // re-register each one.
            dirtyFlags |= 0x200;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner vm) {
        // The same owner is also handed to the three nested bindings.
        super.setLifecycleOwner(vm);

        statusItem.setLifecycleOwner(vm);
        infoItem.setLifecycleOwner(vm);
        headerItem.setLifecycleOwner(vm);
    }

}
