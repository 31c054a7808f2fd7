/*
 * Binds the session map screen to a SessionMapViewModel through five LiveData fields: description
 * text, two loading flags, selected jump and title text. Each field is observed under its own
 * local field id, and a change marks one dirtyFlags bit. Setting the view model marks bit 32 and
 * invalidateAll marks bit 64, and both bits fall inside every mask. executeBindings snapshots the
 * flags, reads only the fields whose masks are hit, derives extra bits from the two Boolean
 * values, and then updates the progress bar, content frame, description row, title and statistics
 * view. The order of the reads matters because later visibility rules depend on bits added earlier
 * in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.adapters.BindingAdapters;
import app.model2.Air;
import app.model2.TextResource;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.JumpsFilterView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.sessiondetail.map.SessionMapViewModel;
import com.zalbevio.woo.BR;

public final class SessionMapBinding2 extends SessionMapBinding {
    // bits 0-4: observed LiveData fields, bit 5: view model, bit 6: full rebind
    public long dirtyFlags = -1L;
    /**
     * These views have no id and are located by tag: mboundView1 is the frame hidden while loading
     * or when a description shows, mboundView3 the description row, mboundView4 the progress bar,
     * mboundView5 the title and mboundView6 the description text.
     */
    public final FrameLayout mboundView1;
    public final LinearLayout mboundView3;
    public final ProgressBar mboundView4;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 7);
        viewIdMap.put(R.id.jumps_filter, 8);
    }

    public SessionMapBinding2(final View root) {
        // Nine slots: 0 is the root, 1 to 6 are tagged views with slot 2 being the statistics
        // view, and 7 and 8 are the toolbar and jumps filter from viewIdMap.
        this(root, mapBindings(null, root, 9, null, viewIdMap));
    }

    private SessionMapBinding2(final View root, final Object[] l) {
        super(null, root, (JumpsFilterView) l[8], (SessionStatisticsView) l[2], (ToolbarView) l[7]);
        ((CoordinatorLayout) l[0]).setTag(null);
        (this.mboundView1 = (FrameLayout) l[1]).setTag(null);
        (this.mboundView3 = (LinearLayout) l[3]).setTag(null);
        (this.mboundView4 = (ProgressBar) l[4]).setTag(null);
        (this.mboundView5 = (TextView) l[5]).setTag(null);
        (this.mboundView6 = (TextView) l[6]).setTag(null);
        super.statisticsView.setTag(null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    private boolean onChangeViewModelDescriptionText(final LiveData liveData, final int n) {
        // Field id 0 means the LiveData's value changed; bit 1 then marks the description for the
        // next pass, and returning true makes the binding request a rebind.
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLoading(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelSelectedJump(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelTitleText(final LiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SessionMapViewModel viewModel = this.viewModel;
        MutableLiveData descriptionTextData;
        boolean descriptionMissing;
        boolean loading;
        Boolean isLoadingValue;
        boolean isLoading;
        boolean selectedJumpMissing;
        TextResource titleText;
        MutableLiveData isLoadingData;
        TextResource descriptionText;
        // 0x7F covers the five field bits plus bits 32 and 64; with none of them set, this whole
        // section is skipped and every value keeps its default.
        if ((0x7FL & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x61L) != 0x0L) {
                if (viewModel != null) {
                    descriptionTextData = viewModel.descriptionText;
                } else {
                    descriptionTextData = null;
                }
                // Registering under id 0 observes the current LiveData and drops any earlier one,
                // so swapping the view model moves the observer; a null source only clears it.
                this.updateLiveDataRegistration(0, descriptionTextData);
                if (descriptionTextData != null) {
                    descriptionText = (TextResource) descriptionTextData.getValue();
                } else {
                    descriptionText = null;
                }
                descriptionMissing = descriptionText == null;
            } else {
                descriptionMissing = false;
                descriptionTextData = null;
                descriptionText = null;
            }
            // 0x66 is bits 2, 4, 32 and 64, the inputs to the progress bar's visibility.
            final long loadingDirty = dirtyFlags & 0x66L;
            if (loadingDirty != 0x0L) {
                MutableLiveData loadingData;
                if (viewModel != null) {
                    loadingData = viewModel.loading;
                } else {
                    loadingData = null;
                }
                this.updateLiveDataRegistration(1, loadingData);
                // safeUnbox turns a missing or null value into false, so a view model with no
                // loading value counts as not loading.
                loading = ViewDataBinding.safeUnbox((loadingData != null) ? ((Boolean) loadingData.getValue()) : null);
                // Bit 0x100 records loading as true and 0x80 as false; the 0x80 path later reads
                // isLoading, because the progress bar then depends on it.
                if (loadingDirty != 0x0L) {
                    if (loading) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            } else {
                loading = false;
            }
            // 0x65 is bits 1, 4, 32 and 64, the inputs to the content frame's visibility.
            final long isLoadingDirty = dirtyFlags & 0x65L;
            if (isLoadingDirty != 0x0L) {
                if (viewModel != null) {
                    isLoadingData = viewModel.isLoading;
                } else {
                    isLoadingData = null;
                }
                this.updateLiveDataRegistration(2, isLoadingData);
                if (isLoadingData != null) {
                    isLoadingValue = (Boolean) isLoadingData.getValue();
                } else {
                    isLoadingValue = null;
                }
                isLoading = ViewDataBinding.safeUnbox(isLoadingValue);
                // Bit 0x400 records isLoading as true and 0x200 as false; only the false case
                // needs the description read further on.
                if (isLoadingDirty != 0x0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isLoadingData = null;
                isLoadingValue = null;
                isLoading = false;
            }
            if ((dirtyFlags & 0x68L) != 0x0L) {
                MutableLiveData selectedJumpData;
                if (viewModel != null) {
                    selectedJumpData = viewModel.selectedJump;
                } else {
                    selectedJumpData = null;
                }
                this.updateLiveDataRegistration(3, selectedJumpData);
                // The Air value itself is not kept, only whether one is selected, which later
                // hides the statistics view when none is.
                if (((selectedJumpData != null) ? ((Air) selectedJumpData.getValue()) : null) == null) {
                    selectedJumpMissing = true;
                } else {
                    selectedJumpMissing = false;
                }
            } else {
                selectedJumpMissing = false;
            }
            if ((dirtyFlags & 0x70L) != 0x0L) {
                MutableLiveData titleTextData;
                if (viewModel != null) {
                    titleTextData = viewModel.titleText;
                } else {
                    titleTextData = null;
                }
                this.updateLiveDataRegistration(4, titleTextData);
                if (titleTextData != null) {
                    titleText = (TextResource) titleTextData.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
        } else {
            descriptionTextData = null;
            titleText = null;
            selectedJumpMissing = false;
            loading = false;
            isLoadingData = null;
            descriptionText = null;
            descriptionMissing = false;
            isLoadingValue = null;
            isLoading = false;
        }
        // isLoading is only needed here when loading is false
        if ((dirtyFlags & 0x80L) != 0x0L) {
            // Fetches isLoading again whether or not the earlier block ran; for example, when only
            // bit 2 changed, the earlier block was skipped and this read is what supplies
            // isLoading to the progress bar.
            if (viewModel != null) {
                isLoadingData = viewModel.isLoading;
            }
            this.updateLiveDataRegistration(2, isLoadingData);
            isLoading = ViewDataBinding.safeUnbox((isLoadingData != null) ? ((Boolean) isLoadingData.getValue()) : isLoadingValue);
            // Bits 0x200 and 0x400 are added here only when the content frame's inputs are dirty,
            // so a loading-only change never reaches the description read.
            if ((dirtyFlags & 0x65L) != 0x0L) {
                if (isLoading) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
        }
        final long loadingDirty = dirtyFlags & 0x66L;
        // Worked cases: loading false and isLoading true give progressVisible true; both false
        // give false; loading true shows the bar regardless of isLoading.
        final boolean progressVisible = loadingDirty != 0x0L ? loading ? true : isLoading : false;
        boolean hasDescription;
        // the description is only needed here when isLoading is false
        if ((dirtyFlags & 0x200L) != 0x0L) {
            if (viewModel != null) {
                descriptionTextData = viewModel.descriptionText;
            }
            this.updateLiveDataRegistration(0, descriptionTextData);
            if (descriptionTextData != null) {
                descriptionText = (TextResource) descriptionTextData.getValue();
            }
            if (descriptionText != null) {
                hasDescription = true;
            } else {
                hasDescription = false;
            }
        } else {
            hasDescription = false;
        }
        final long isLoadingDirty = dirtyFlags & 0x65L;
        // Worked case after setVariable (flags 32): isLoading false and a non-null description
        // give hasDescription true and contentHidden true, so mboundView1 becomes invisible while
        // the description row shows; with no description the frame stays visible.
        final boolean contentHidden = isLoadingDirty != 0x0L ? isLoading ? true : hasDescription : false;
        if (isLoadingDirty != 0x0L) {
            BindingAdapters.setInvisible(this.mboundView1, contentHidden);
        }
        if ((dirtyFlags & 0x61L) != 0x0L) {
            // A null description both hides the row through setGone and passes null text to
            // mboundView6.
            BindingAdapters.setGone(this.mboundView3, descriptionMissing);
            BindingAdapters.setTextResource(this.mboundView6, descriptionText);
        }
        if (loadingDirty != 0x0L) {
            BindingAdapters.setVisible(this.mboundView4, progressVisible);
        }
        if ((0x70L & dirtyFlags) != 0x0L) {
            BindingAdapters.setTextResource(this.mboundView5, titleText);
        }
        if ((dirtyFlags & 0x68L) != 0x0L) {
            BindingAdapters.setGone(super.statisticsView, selectedJumpMissing);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 is the full-rebind bit and lies inside every mask, so the next pass re-registers
            // all five LiveData fields and refreshes every view.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object model) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // The new model is stored before bit 32 is set, so the pass that follows reads and
        // registers its LiveData fields.
        this.viewModel = (SessionMapViewModel) model;
        synchronized (this) {
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(45);
        this.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Each local field id matches the slot used by updateLiveDataRegistration in
        // executeBindings: 0 description, 1 loading, 2 isLoading, 3 selected jump, 4 title.
        switch (localFieldId) {
            default: {
                return false;
            }
            case 4: {
                return this.onChangeViewModelTitleText((LiveData) object, fieldId);
            }
            case 3: {
                return this.onChangeViewModelSelectedJump((LiveData) object, fieldId);
            }
            case 2: {
                return this.onChangeViewModelIsLoading((LiveData) object, fieldId);
            }
            case 1: {
                return this.onChangeViewModelLoading((LiveData) object, fieldId);
            }
            case 0: {
                return this.onChangeViewModelDescriptionText((LiveData) object, fieldId);
            }
        }
    }

}
