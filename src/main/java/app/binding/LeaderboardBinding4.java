/*
 * Concrete binding for the leaderboard screen: it passes the inflated views to its parent's fields
 * and shows the empty text only when the view model's loadState list is empty and loading is not
 * true. Setting the view model, a LiveData change or invalidateAll sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits, reads the LiveData values,
 * re-registers observers in slot 0 (loading) and slot 1 (loadState), and updates the view.
 * onFieldChange routes observer callbacks from those slots back into dirty bits.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.LeaderboardCurrentPositionView;
import com.zalbevio.woo.feature.component.SwipeRefreshLayout;
import com.zalbevio.woo.feature.component.filters.FiltersView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardPortraitView;
import com.zalbevio.woo.feature.component.share.ShareLeaderboardSquareView;
import com.zalbevio.woo.feature.leaderboard.LeaderboardViewModel;

import java.util.List;

import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class LeaderboardBinding4 extends LeaderboardBinding3 {

    /**
     * Only slots 2 to 9 are listed here; slot 0 is the root CoordinatorLayout and slot 1 the empty
     * text, which are not in this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.share_leaderboard_square_view, 2);
        VIEW_IDS.put(R.id.share_leaderboard_portrait_view, 3);
        VIEW_IDS.put(R.id.segment_group, 4);
        VIEW_IDS.put(R.id.extra_filters_view, 5);
        VIEW_IDS.put(R.id.refresh_layout, 6);
        VIEW_IDS.put(R.id.recycler_view, 7);
        VIEW_IDS.put(R.id.current_position_shadow, 8);
        VIEW_IDS.put(R.id.current_position_view, 9);
    }


    /**
     * Dirty bits: 0x1 loading changed, 0x2 loadState changed, 0x4 view model set, 0x8 full
     * invalidation; 0x10 and 0x20 exist only in executeBindings' local copy. The -1 start value is
     * replaced by 0x8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LeaderboardBinding4(@NonNull View root) {
        // Ten slots cover indices 0 to 9; the private constructor casts each index positionally,
        // so an index must match the base constructor's parameter order.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, VIEW_IDS));
    }

    private LeaderboardBinding4(View root, Object[] bindings) {
        super(null, root
                , (View) bindings[8]
                , (LeaderboardCurrentPositionView) bindings[9]
                , (TextView) bindings[1]
                , (FiltersView) bindings[5]
                , (RecyclerView) bindings[7]
                , (SwipeRefreshLayout) bindings[6]
                , (SegmentedButtonGroup) bindings[4]
                , (ShareLeaderboardPortraitView) bindings[3]
                , (ShareLeaderboardSquareView) bindings[2]
        );
        super.emptyText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // The root's R.id.dataBinding tag lets a lookup on the view return this binding;
        // invalidateAll comes last so the first pass binds every view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and clear the bits under the lock, then bind outside it; a change that arrives
        // during binding sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LeaderboardViewModel viewModel = this.viewModel;
        Boolean loadingJavaLangBooleanResult = null;
        List<?> loadStateAdapterModelsAdapterItemLoadState = null;
        java.lang.Boolean boxedLoadStateCollectionIsEmpty = null;
        MutableLiveData<? extends List<?>> loadStateLiveData = null;
        MutableLiveData<java.lang.Boolean> loadingLiveData = null;
        boolean LoadStateCollectionIsEmpty = false;
        Boolean javaLangBooleanLoadingNull = null;
        boolean loadingAndroidxLifecycleLiveDataBoolean = false;

        // Any of the four input bits re-reads loadState, and re-registering slot 1 each time
        // points the observer at the current view model's LiveData.
        if ((dirtyFlags & 0xfL) != 0) {
            if (viewModel != null) {
                // read viewModel.loadState
                loadStateLiveData = viewModel.loadState;
            }
            this.updateLiveDataRegistration(1, loadStateLiveData);

            if (loadStateLiveData != null) {
                loadStateAdapterModelsAdapterItemLoadState = loadStateLiveData.getValue();
            }


            // A null view model, LiveData or list leaves the empty flag false, which hides the
            // empty text.
            if (loadStateAdapterModelsAdapterItemLoadState != null) {
                LoadStateCollectionIsEmpty = loadStateAdapterModelsAdapterItemLoadState.isEmpty();
            }
            // The 0x20 bit records an empty list, so loading is read and observed only in that
            // case; for a non-empty list loading cannot change the result.
            if ((dirtyFlags & 0xfL) != 0) {
                if (LoadStateCollectionIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModel != null) {
                // read viewModel.loading
                loadingLiveData = viewModel.loading;
            }
            this.updateLiveDataRegistration(0, loadingLiveData);

            if (loadingLiveData != null) {
                javaLangBooleanLoadingNull = loadingLiveData.getValue();
            }


            // safeUnbox turns a null Boolean into false, so an unset loading value counts as not
            // loading. Example: empty list and loading null gives !false = true.
            loadingJavaLangBooleanResult = !ViewDataBinding.safeUnbox(javaLangBooleanLoadingNull);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            boxedLoadStateCollectionIsEmpty = LoadStateCollectionIsEmpty;
        }
        // The Boolean result is unboxed only when the list is empty, and then the 0x20 branch has
        // always set it, so it is never null there. Example: after setVariable the bits are
        // 0x8|0x4 = 0xC; an empty list adds 0x20, loading true gives !true = false, and the empty
        // text is hidden.
        if ((dirtyFlags & 0xfL) != 0) {
            // the empty text shows only for an empty list while nothing is loading
            loadingAndroidxLifecycleLiveDataBoolean = ((boxedLoadStateCollectionIsEmpty) ? (loadingJavaLangBooleanResult) : (false));
        }
        if ((dirtyFlags & 0xfL) != 0) {
            BindingAdapters.setVisible(this.emptyText, loadingAndroidxLifecycleLiveDataBoolean);
        }
    }

    /**
     * True from construction until the first executeBindings, and again after any change sets a
     * bit.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough, because every step in executeBindings tests the 0xf mask, which
            // includes it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is accepted. A non-null variable of another class throws
        // ClassCastException at the cast; a null one hides the empty text on the next pass.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (LeaderboardViewModel) variable;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is loading, 1 is loadState;
        // any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelLoadState((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData ViewModelLoading, int fieldId) {
        // field id 0 means that every property changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadState(LiveData ViewModelLoadState, int fieldId) {
        // As with loading, only field id 0 marks loadState dirty with 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
