/*
 * Binds the insights screen by mapping the inflated layout into a 38-slot view array, handing most
 * views to the QuiverInsightsBinding superclass and keeping the cards itself. Setting the view
 * model through setVariable sets a bit in dirtyFlags and requests a rebind. A change in the
 * model's loading, pro status or loading-state LiveData reaches onFieldChange and sets a bit in
 * the same way. executeBindings then takes and clears those bits under the lock, rereads only the
 * LiveData the bits call for, and updates the empty text, the pie chart's loading state, the pro
 * frame and the cards. The included banner binding is rebound, invalidated and given the lifecycle
 * owner along with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.BoardType;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.charts.ChartHeaderView;
import com.zalbevio.woo.feature.component.charts.PieChart;
import com.zalbevio.woo.feature.component.charts.horizontaldata.HorizontalDataChart;
import com.zalbevio.woo.feature.component.filters.FiltersView;
import com.zalbevio.woo.feature.quiver.insights.QuiverInsightsViewModel;


import java.util.List;
import com.zalbevio.woo.BR;

public final class ChartsBinding extends QuiverInsightsBinding  {

    /**
     * Describes the single included layout: the view in slot 6 contains item_banner, whose binding
     * fills slot 19.
     */
    public static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots 20 to 37 of the bindings array, so mapBindings puts the view
     * found with each id into that slot.
     */
    public static final SparseIntArray viewIds;

    static {
        // 38 is the size of the bindings array and must match the count passed to mapBindings.
        sIncludes = new IncludedLayouts(38);
        String[] includes0 = {
                "item_banner"
        };
        sIncludes.setIncludes(6, includes0, new int[]{19}, new int[]{R.layout.item_banner});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 20);
        viewIds.put(R.id.segment_group, 21);
        viewIds.put(R.id.filters_view, 22);
        viewIds.put(R.id.refresh_layout, 23);
        viewIds.put(R.id.total_duration_header, 24);
        viewIds.put(R.id.total_duration_chart_bars, 25);
        viewIds.put(R.id.board_type_header, 26);
        viewIds.put(R.id.board_type_chart, 27);
        viewIds.put(R.id.total_distance_header, 28);
        viewIds.put(R.id.total_distance_chart, 29);
        viewIds.put(R.id.total_height_header, 30);
        viewIds.put(R.id.total_height_chart, 31);
        viewIds.put(R.id.max_height_header, 32);
        viewIds.put(R.id.max_height_chart, 33);
        viewIds.put(R.id.max_jump_distance_header, 34);
        viewIds.put(R.id.max_jump_distance_chart, 35);
        viewIds.put(R.id.max_speed_500m_header, 36);
        viewIds.put(R.id.max_speed_500m_chart, 37);
    }

    /**
     * Bit set of pending work: 1 loading, 2 pro status, 4 banner, 8 loading state, 16 view model
     * and 32 full invalidation. executeBindings adds bits 64 to 2048 to record which branch a
     * value took. The field starts at -1, but the constructor's invalidateAll replaces it with 32.
     */
    public long dirtyFlags = -1L;

    public final CardView totalDurationCard;

    public final CardView boardTypeCard;

    public final CardView totalDistanceCard;

    public final CardView totalHeightCard;

    public final CardView maxHeightCard;

    /**
     * The frame in slot 6, which is also the view that holds the included banner.
     */
    public final FrameLayout maxJumpDistanceFrame;

    public final CardView maxJumpDistanceCard;

    public final CardView maxSpeedCard;

    public ChartsBinding(View root) {
        // mapBindings fills all 38 slots from the inflated root before the private constructor
        // casts them.
        this(root, ViewDataBinding.mapBindings(null, root, 38, sIncludes, viewIds));
    }

    private ChartsBinding(View itemView, Object[] bindings) {
        // The arguments follow the superclass constructor's order, not slot order. Each slot must
        // hold the type it is cast to, or construction fails with ClassCastException.
        super(null, itemView,
                ((HorizontalDataChart) bindings[27]),
                ((MaterialButton) bindings[8]),
                ((ChartHeaderView) bindings[26]),
                ((TextView) bindings[2]),
                ((FiltersView) bindings[22]),
                ((FrameLayout) bindings[1]),
                ((HorizontalDataChart) bindings[33]),
                ((MaterialButton) bindings[14]),
                ((ChartHeaderView) bindings[32]),
                ((HorizontalDataChart) bindings[35]),
                ((MaterialButton) bindings[16]),
                ((ChartHeaderView) bindings[34]),
                ((HorizontalDataChart) bindings[37]),
                ((MaterialButton) bindings[18]),
                ((ChartHeaderView) bindings[36]),
                ((SwipeRefreshLayout) bindings[23]),
                ((SegmentedButtonGroup) bindings[21]),
                ((HorizontalDataChart) bindings[29]),
                ((MaterialButton) bindings[10]),
                ((ChartHeaderView) bindings[28]),
                ((HorizontalDataChart) bindings[25]),
                ((PieChart) bindings[4]),
                ((MaterialButton) bindings[5]),
                ((ChartHeaderView) bindings[24]),
                ((HorizontalDataChart) bindings[31]),
                ((MaterialButton) bindings[12]),
                ((ChartHeaderView) bindings[30]),
                ((PanelBinding) bindings[19])
        );

        ToolbarView toolbarView = (ToolbarView) bindings[20];

        // Clears the tag of each mapped view now that mapBindings has located it.
        this.boardTypeButton.setTag(null);
        this.emptyText.setTag(null);
        this.frame.setTag(null);
        this.maxHeightButton.setTag(null);
        this.maxJumpDistanceButton.setTag(null);
        this.maxSpeedButton.setTag(null);

        ((CoordinatorLayout) bindings[0]).setTag(null);

        this.totalDurationCard = ((CardView) bindings[11]);
        this.totalDurationCard.setTag(null);

        this.boardTypeCard = ((CardView) bindings[13]);
        this.boardTypeCard.setTag(null);

        this.totalDistanceCard = ((CardView) bindings[15]);
        this.totalDistanceCard.setTag(null);

        this.totalHeightCard = ((CardView) bindings[17]);
        this.totalHeightCard.setTag(null);

        this.maxHeightCard = ((CardView) bindings[3]);
        this.maxHeightCard.setTag(null);

        this.maxJumpDistanceFrame = ((FrameLayout) bindings[6]);
        this.maxJumpDistanceFrame.setTag(null);

        this.maxJumpDistanceCard = ((CardView) bindings[7]);
        this.maxJumpDistanceCard.setTag(null);

        this.maxSpeedCard = ((CardView) bindings[9]);
        this.maxSpeedCard.setTag(null);

        this.totalDistanceButton.setTag(null);
        this.pieChart.setTag(null);
        this.resetButton.setTag(null);
        this.totalDurationButton.setTag(null);

        // the included banner binding points back to this one
        ViewDataBinding panel = this.panelBinding;
        // Skipped when slot 19 held no binding.
        if (panel != null) {
            setContainedBinding(panel);
        }
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // the view.
        itemView.setTag(R.id.dataBinding, this);

        // Sets bit 32 and requests the first pass, which does the one-time button work and
        // computes every value.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        Boolean proStatus;
        boolean loading;
        boolean notLoading;
        boolean loadingState;
        List loadingState1 = null;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        QuiverInsightsViewModel viewModel = this.viewModel;
        MutableLiveData loadingState2 = null;

        // 59 is 1|2|8|16|32, so any source change except the banner enters here. Bit 4 is in none
        // of the masks, so a banner change alone only reaches executeBindingsOn at the end.
        if ((dirtyFlags & 59) != 0) {

            // 57 is 1|8|16|32: the bits after which loading and the results that mix it with list
            // emptiness must be recomputed.
            if ((dirtyFlags & 57) != 0) {
                MutableLiveData loadingLive = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    loadingLive = viewModel.loading;

                }
                // Registers the loading LiveData as local field 0, which onFieldChange routes to
                // onChangeViewModelLoading.
                updateLiveDataRegistration(0, loadingLive);


                // A null LiveData or a null value unboxes to false.
                loading = ViewDataBinding.safeUnbox(loadingLive != null ? (Boolean) loadingLive.getValue() : null);
                if ((dirtyFlags & 57) != 0) {
                    // Records the branch taken: 128 for loading and 64 for not loading. The
                    // notLoading step below adds 512 or 256, so exactly one of 128 and 512 ends up
                    // set.
                    if (loading) {
                        dirtyFlags |= 128;
                    }
                    else {
                        dirtyFlags |= 64;
                    }
                }
                notLoading = !loading;
                if ((dirtyFlags & 57) != 0) {
                    if (notLoading) {
                        dirtyFlags |= 512;
                    }
                    else {
                        dirtyFlags |= 256;
                    }
                }
            }
            else {
                loading = false;
                notLoading = false;
            }

            // 50 is 2|16|32, so pro status is reread only when it, the view model or everything
            // changed. A null view model or value leaves proStatus null.
            if ((dirtyFlags & 50) != 0) {
                LiveData proStatusLive;

                // read viewModel.proStatusLive
                if (viewModel != null) {
                    proStatusLive = viewModel.proStatusLive;
                }
                else {
                    proStatusLive = null;
                }
                updateLiveDataRegistration(1, proStatusLive);


                if (proStatusLive != null) {
                    // read the current pro status
                    proStatus = (Boolean) proStatusLive.getValue();
                }
                else {
                    proStatus = null;
                }
            }
            else {
                proStatus = null;
            }

            // 56 is 8|16|32. The list is registered as local field 3, the id that onFieldChange
            // routes to onChangeViewModelLoadingState.
            if ((dirtyFlags & 56) != 0) {

                if (viewModel != null) {
                    loadingState2 = viewModel.loadingState;
                }
                else {
                    loadingState2 = null;
                }
                updateLiveDataRegistration(3, loadingState2);

                if (loadingState2 != null) {
                    loadingState1 = (List) loadingState2.getValue();
                }


                // Empty means non-null with no elements, so a null list gives false. For example,
                // an empty list gives true and sets bit 2048; a list of three items gives false
                // and sets bit 1024.
                loadingState = loadingState1 != null && loadingState1.isEmpty();
                if ((dirtyFlags & 56) != 0) {
                    if (loadingState) {
                        dirtyFlags |= 2048;
                    }
                    else {
                        dirtyFlags |= 1024;
                    }
                }
            }
            else {
                loadingState = false;
            }
        }
        else {
            loadingState = false;
            proStatus = null;
            loading = false;
            notLoading = false;
        }
        // 640 is 128|512, so this block runs whenever the loading branch ran. It reads the
        // loading-state list again and, when the list is non-null, recomputes its emptiness.
        if ((dirtyFlags & 640) != 0) {

            if (viewModel != null) {
                loadingState2 = viewModel.loadingState;
            }
            updateLiveDataRegistration(3, loadingState2);

            if (loadingState2 != null) {
                loadingState1 = (List) loadingState2.getValue();
            }


            if (loadingState1 != null) {
                loadingState = loadingState1.isEmpty();
            }
            if ((dirtyFlags & 56) != 0) {
                if (loadingState) {
                    dirtyFlags |= 2048;
                }
                else {
                    dirtyFlags |= 1024;
                }
            }
        }

        // emptyDynamic ends up true only while loading with an empty list, and emptyStatic only
        // when not loading with an empty list.
        boolean emptyDynamic = false;
        boolean emptyStatic = false;

        if ((dirtyFlags & 57) != 0) {

            if (loading) {
                emptyDynamic = loadingState;
            }


            if (notLoading) {
                emptyStatic = loadingState;
            }
        }
        boolean emptyStatic1 = false;

        // Bit 1024 means the list was not found empty. In that case the jump-distance card also
        // depends on whether the view model's boardType differs from BoardType.ALL. A null view
        // model leaves this false.
        if ((dirtyFlags & 1024) != 0) {
            if (viewModel != null) {
                emptyStatic1 = viewModel.boardType != BoardType.ALL;
            }
        }

        boolean isEmpty = false;

        // For example, a list of three items with a boardType other than ALL gives isEmpty true,
        // while loadingState stays false for the other cards.
        if ((dirtyFlags & 56) != 0) {

            if (loadingState) {
                isEmpty = true;
            }
            else {
                isEmpty = emptyStatic1;
            }
        }

        // Only invalidateAll sets bit 32, so the buttons are activated once per full invalidation.
        // The SDK check skips this below API 11.
        if ((dirtyFlags & 32) != 0) {

            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.boardTypeButton.setActivated(true);
                this.maxHeightButton.setActivated(true);
                this.maxJumpDistanceButton.setActivated(true);
                this.maxSpeedButton.setActivated(true);
                this.totalDistanceButton.setActivated(true);
                this.resetButton.setActivated(true);
                this.totalDurationButton.setActivated(true);
            }
        }

        if ((dirtyFlags & 57) != 0) {

            BindingAdapters.visibleIf(this.emptyText, emptyStatic);

            // The pie chart gets the loading-and-empty result, and the empty text gets the
            // not-loading-and-empty result.
            BindingAdapters.showLoading(this.pieChart, emptyDynamic);
        }

        if ((dirtyFlags & 50) != 0) {

            // proStatus is passed as a Boolean and is null when the view model, the LiveData or
            // its value is missing.
            BindingAdapters.visibleIf(this.frame, proStatus);
        }

        // Every card is driven by loadingState except the jump-distance card, which uses isEmpty.
        if ((dirtyFlags & 56) != 0) {

            BindingAdapters.goneIf(this.totalDurationCard, loadingState);

            BindingAdapters.goneIf(this.boardTypeCard, loadingState);

            BindingAdapters.goneIf(this.totalDistanceCard, loadingState);

            BindingAdapters.goneIf(this.totalHeightCard, loadingState);

            BindingAdapters.goneIf(this.maxHeightCard, loadingState);

            BindingAdapters.goneIf(this.maxJumpDistanceFrame, loadingState);

            BindingAdapters.goneIf(this.maxJumpDistanceCard, isEmpty);

            BindingAdapters.goneIf(this.maxSpeedCard, loadingState);
        }

        // Runs the included banner's pending bindings in this same pass, whatever bits were set.
        executeBindingsOn(this.panelBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports pending work when either this binding or the included banner has dirty bits.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.panelBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with 32 rather than adding to them. Bit 32 lies in masks
            // 59, 57, 50 and 56, so the next pass recomputes every value; the banner is
            // invalidated as well.
            dirtyFlags = 32;
        }
        this.panelBinding.invalidateAll();
        requestRebind();
    }



    @Override
    public final boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId matches the first argument of updateLiveDataRegistration: 0 is loading, 1
        // pro status and 3 loading state, while 2 routes to the banner. Unknown ids return false.
        switch (localFieldId) {
        case 0:
            return onChangeViewModelLoading((LiveData) variable, fieldId);
        case 1:
            return onChangeViewModelProStatusLive((LiveData) variable, fieldId);
        case 2:
            return onChangePanel((PanelBinding) variable, fieldId);
        case 3:
            return onChangeViewModelLoadingState((LiveData) variable, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the binding dirty and returns true, as in the three handlers below;
        // any other id is left unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProStatusLive(LiveData ViewModelProStatusLive, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePanel(PanelBinding Panel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(LiveData ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the banner so its LiveData observation follows the same lifecycle.
        this.panelBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Any id other than BR.viewModel returns false and leaves the state untouched.
        if (BR.viewModel != variableId) {
            return false;
        }
        // An object that is not a QuiverInsightsViewModel fails this cast with ClassCastException.
        this.viewModel = (QuiverInsightsViewModel) viewModel;
        synchronized (this) {
            // Bit 16 lies in masks 59, 57, 50 and 56, so the next pass rereads every LiveData from
            // the new view model.
            dirtyFlags |= 16;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

}
