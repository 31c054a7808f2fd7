/*
 * Binds the session detail screen. It loads the session's tack image into two image views, shows a
 * progress bar from the loading LiveData, and drives nine included section bindings alongside
 * itself. The constructor maps 45 view slots, including the nested layout bindings, passes them to
 * the parent and attaches each included binding as contained. setVariable and onFieldChange only
 * record dirty bits. executeBindings takes and clears those bits, re-reads and re-observes the
 * session StateFlow and the loading LiveData as the bits require, then executes every included
 * binding. invalidateAll and setLifecycleOwner are forwarded to the included bindings as well.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.adapters.BindingAdapters;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.feature.component.BestTrickView;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.StatisticsBigView;
import com.zalbevio.woo.feature.component.ToolbarView;
import com.zalbevio.woo.feature.component.achievement.AchievementsView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsPartView;
import com.zalbevio.woo.feature.component.share.ShareSessionView;
import com.zalbevio.woo.feature.component.tricktionary.TricktionaryView;
import com.zalbevio.woo.feature.component.tricktopfive.TopFiveTrickView;
import com.zalbevio.woo.feature.sessiondetail.SessionDetailViewModel;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import com.zalbevio.woo.BR;

public final class SessionDetailBinding3 extends SessionDetailBinding2 {

    /**
     * The slot count of 45 matches the size passed to mapBindings and covers every index used
     * below, 0 through 44.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(45);

    static {
        // The included layouts inside the view at slot 1 take slots 11 to 16 in order: one session
        // card followed by five section layouts.
        includedLayouts.setIncludes(
            1,
            new String[]{
                "item_session_card",
                "item_section",
                "item_section",
                "item_section",
                "item_section",
                "item_section"
            }
        ,
            new int[]{11, 12, 13, 14, 15, 16},
            new int[]{
                com.zalbevio.woo.R.layout.item_session_card,
                com.zalbevio.woo.R.layout.item_section,
                com.zalbevio.woo.R.layout.item_section,
                com.zalbevio.woo.R.layout.item_section,
                com.zalbevio.woo.R.layout.item_section,
                com.zalbevio.woo.R.layout.item_section
            });

        // The views at slots 4, 7 and 9 each include one section layout, placed at slots 17, 18
        // and 19.
        includedLayouts.setIncludes(4, new String[]{"item_section"}, new int[]{17}, new int[]{com.zalbevio.woo.R.layout.item_section});
        includedLayouts.setIncludes(7, new String[]{"item_section"}, new int[]{18}, new int[]{com.zalbevio.woo.R.layout.item_section});
        includedLayouts.setIncludes(9, new String[]{"item_section"}, new int[]{19}, new int[]{com.zalbevio.woo.R.layout.item_section});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        // Views found by id take slots 20 to 44, after the slots 0 to 19 used above, so no two
        // views share a slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalbevio.woo.R.id.toolbar, 20);
        sViewsWithIds.put(com.zalbevio.woo.R.id.share_session_view, 21);
        sViewsWithIds.put(com.zalbevio.woo.R.id.achievements_view, 22);
        sViewsWithIds.put(com.zalbevio.woo.R.id.stats_layout, 23);
        sViewsWithIds.put(com.zalbevio.woo.R.id.stats_view, 24);
        sViewsWithIds.put(com.zalbevio.woo.R.id.best_trick_view, 25);
        sViewsWithIds.put(com.zalbevio.woo.R.id.top_five_trick_view, 26);
        sViewsWithIds.put(com.zalbevio.woo.R.id.tricktionary_view, 27);
        sViewsWithIds.put(com.zalbevio.woo.R.id.jump_analytics_banner_layout, 28);
        sViewsWithIds.put(com.zalbevio.woo.R.id.breakdown_layout, 29);
        sViewsWithIds.put(com.zalbevio.woo.R.id.jump_analytics_learn_layout, 30);
        sViewsWithIds.put(com.zalbevio.woo.R.id.breakdown_statistic_view, 31);
        sViewsWithIds.put(com.zalbevio.woo.R.id.breakdown_chart, 32);
        sViewsWithIds.put(com.zalbevio.woo.R.id.jump_map_banner_layout, 33);
        sViewsWithIds.put(com.zalbevio.woo.R.id.jump_map_layout, 34);
        sViewsWithIds.put(com.zalbevio.woo.R.id.jump_map_learn_layout, 35);
        sViewsWithIds.put(com.zalbevio.woo.R.id.gps_map_layout, 36);
        sViewsWithIds.put(com.zalbevio.woo.R.id.gps_map_learn_layout, 37);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_banner_layout, 38);
        sViewsWithIds.put(com.zalbevio.woo.R.id.logo, 39);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_banner_title, 40);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_banner_description, 41);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_layout, 42);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_learn_layout, 43);
        sViewsWithIds.put(com.zalbevio.woo.R.id.graphs_learn_title, 44);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 4096 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;

    /**
     * The progress bar shows the loading state, and both image views below show the same session
     * image; these three views are kept in this class rather than passed to the parent.
     */
    public final ProgressBar progressBar;

    public final ExtendedImageView firstImageView;

    public final ExtendedImageView secondImageView;

    public SessionDetailBinding3(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 45, includedLayouts, sViewsWithIds));
    }

    private SessionDetailBinding3(View root, Object[] bindings) {
        // The order of these arguments must follow the parent constructor's parameters. A slot
        // whose view has a different type fails its cast with ClassCastException when the binding
        // is built.
        super(
            null,
            root,
            (AchievementsView) bindings[22],
            (ItemSectionBinding2) bindings[13],
            (BestTrickView) bindings[25],
            (BarChart) bindings[32],
            (CardView) bindings[29],
            (ItemSectionBinding2) bindings[16],
            (SessionStatisticsPartView) bindings[31],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[7],
            (CardView) bindings[36],
            (ItemSectionBinding2) bindings[18],
            (TextView) bindings[41],
            (LinearLayout) bindings[38],
            (TextView) bindings[40],
            (MaterialButton) bindings[10],
            (CardView) bindings[42],
            (TextView) bindings[44],
            (ItemSectionBinding2) bindings[19],
            (LinearLayout) bindings[28],
            (MaterialButton) bindings[3],
            (FrameLayout) bindings[30],
            (LinearLayout) bindings[4],
            (LinearLayout) bindings[33],
            (MaterialButton) bindings[5],
            (CardView) bindings[34],
            (FrameLayout) bindings[35],
            (ItemSectionBinding2) bindings[17],
            (SessionCardBinding) bindings[11],
            (ShareSessionView) bindings[21],
            (CardView) bindings[23],
            (ItemSectionBinding2) bindings[12],
            (StatisticsBigView) bindings[24],
            (ToolbarView) bindings[20],
            (ItemSectionBinding2) bindings[14],
            (TopFiveTrickView) bindings[26],
            (ItemSectionBinding2) bindings[15],
            (TricktionaryView) bindings[27]
        );

        // Each included binding is registered as contained in this one, so its rebind requests go
        // through this binding. The null check skips a section that is absent.
        ViewDataBinding cardSectionA = this.cardSectionA;
        if (cardSectionA != null) {
            setContainedBinding(cardSectionA);
        }

        ViewDataBinding cardSectionB = this.cardSectionB;
        if (cardSectionB != null) {
            setContainedBinding(cardSectionB);
        }

        ((LinearLayout) bindings[9]).setTag(null);
        ((LinearLayout) bindings[7]).setTag(null);

        ViewDataBinding cardSectionC = this.cardSectionC;
        if (cardSectionC != null) {
            setContainedBinding(cardSectionC);
        }

        ((MaterialButton) bindings[10]).setTag(null);

        ViewDataBinding cardSectionD = this.cardSectionD;
        if (cardSectionD != null) {
            setContainedBinding(cardSectionD);
        }

        ((MaterialButton) bindings[3]).setTag(null);
        ((LinearLayout) bindings[4]).setTag(null);
        ((MaterialButton) bindings[5]).setTag(null);

        ViewDataBinding cardSectionE = this.cardSectionE;
        if (cardSectionE != null) {
            setContainedBinding(cardSectionE);
        }

        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);

        // The three final fields are read straight from slots 2, 6 and 8 and must be assigned here
        // in the constructor.
        progressBar = (ProgressBar) bindings[2];
        progressBar.setTag(null);

        firstImageView = (ExtendedImageView) bindings[6];
        firstImageView.setTag(null);

        secondImageView = (ExtendedImageView) bindings[8];
        secondImageView.setTag(null);

        ViewDataBinding periodSection = this.periodSection;
        if (periodSection != null) {
            setContainedBinding(periodSection);
        }

        ViewDataBinding cardSectionF = this.cardSectionF;
        if (cardSectionF != null) {
            setContainedBinding(cardSectionF);
        }

        ViewDataBinding noteSection = this.noteSection;
        if (noteSection != null) {
            setContainedBinding(noteSection);
        }

        ViewDataBinding cardSectionH = this.cardSectionH;
        if (cardSectionH != null) {
            setContainedBinding(cardSectionH);
        }

        // Tagging the root with this binding lets the binding be looked up again from its view.
        root.setTag(com.zalbevio.woo.R.id.dataBinding, this);

        // Runs last, so every field and included binding exists before invalidateAll forwards to
        // them and requests the first rebind.
        invalidateAll();
    }

    /**
     * Swaps the dirty bits for zero under the lock, so bits set by another thread while bindings
     * run stay for the next pass.
     */
    private long getDirtyFlags() {
        synchronized (this) {
            long bindingFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;

            return bindingFlags;
        }
    }

    @Override
    public final void executeBindings() {
        long bindingFlags = getDirtyFlags();

        SessionDetailViewModel viewModel = this.viewModel;

        Boolean viewModelLoading = null;
        String viewModelSessionTackImage = null;

        // Mask 6147 covers bits 1, 2, 2048 and 4096: session changed, loading changed, view model
        // set and full invalidation. Each input is re-read only when its own bit or one of the two
        // shared bits is set.
        if ((bindingFlags & 6147L) != 0L) {
            kotlinx.coroutines.flow.StateFlow viewModelSession = null;

            app.model2.Session sessionValue = null;

            // Mask 6145 means session changed, new view model or full invalidation. For example, a
            // session emission sets bit 1, so 1 & 6145 is non-zero and both images reload, while 1
            // & 6146 is zero and the progress bar is left alone.
            if ((bindingFlags & 6145L) != 0L) {
                if (viewModel != null) {
                    viewModelSession = viewModel.session;
                }

                // Slot 0 is re-pointed at the current StateFlow, or cleared when the view model is
                // null, so later emissions reach onFieldChange as local field 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSession);

                if (viewModelSession != null) {
                    sessionValue = (app.model2.Session) viewModelSession.getValue();
                }

                // A null session leaves the image path null, and that null is still passed to the
                // loader below.
                if (sessionValue != null) {
                    viewModelSessionTackImage = sessionValue.getTackImage();
                }
            }

            if ((bindingFlags & 6146L) != 0L) {
                androidx.lifecycle.MutableLiveData viewModelLoadingLiveData = null;

                if (viewModel != null) {
                    viewModelLoadingLiveData = viewModel.loading;
                }

                // Slot 1 follows the loading LiveData in the same way; its changes arrive as local
                // field 1 and set bit 2.
                updateLiveDataRegistration(1, viewModelLoadingLiveData);

                if (viewModelLoadingLiveData != null) {
                    viewModelLoading = (Boolean) viewModelLoadingLiveData.getValue();
                }
            }
        }

        // Only a full invalidation switches the three buttons to activated; setActivated needs API
        // level 11.
        if ((bindingFlags & 4096L) != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                graphsButton.setActivated(true);
                jumpAnalyticsButton.setActivated(true);
                jumpMapButton.setActivated(true);
            }
        }

        // The value may be null when there is no view model or when the LiveData holds no value
        // yet.
        if ((bindingFlags & 6146L) != 0L) {
            BindingAdapters.setVisible(progressBar, viewModelLoading);
        }

        if ((bindingFlags & 6145L) != 0L) {
            BindingAdapters.loadImage(firstImageView, viewModelSessionTackImage);
            BindingAdapters.loadImage(secondImageView, viewModelSessionTackImage);
        }

        // The included bindings run after this binding's own views on every pass, whatever bits
        // were set, so their pending changes are flushed in the same pass.
        executeBindingsOn(periodSection);
        executeBindingsOn(cardSectionF);
        executeBindingsOn(cardSectionA);
        executeBindingsOn(noteSection);
        executeBindingsOn(cardSectionH);
        executeBindingsOn(cardSectionB);
        executeBindingsOn(cardSectionE);
        executeBindingsOn(cardSectionC);
        executeBindingsOn(cardSectionD);
    }

    /**
     * Returns true if this binding has dirty bits or any included section still has pending work.
     * The lock is released before the children are asked.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (periodSection.hasPendingBindings()) {
            return true;
        }
        if (cardSectionF.hasPendingBindings()) {
            return true;
        }
        if (cardSectionA.hasPendingBindings()) {
            return true;
        }
        if (noteSection.hasPendingBindings()) {
            return true;
        }
        if (cardSectionH.hasPendingBindings()) {
            return true;
        }
        if (cardSectionB.hasPendingBindings()) {
            return true;
        }
        if (cardSectionE.hasPendingBindings()) {
            return true;
        }
        if (cardSectionC.hasPendingBindings()) {
            return true;
        }
        if (cardSectionD.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    /**
     * Sets only bit 4096, which every mask tested in executeBindings includes, so a full pass
     * re-reads both inputs. Each included binding is invalidated too before a single rebind is
     * requested.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4096L;
        }

        periodSection.invalidateAll();
        cardSectionF.invalidateAll();
        cardSectionA.invalidateAll();
        noteSection.invalidateAll();
        cardSectionH.invalidateAll();
        cardSectionB.invalidateAll();
        cardSectionE.invalidateAll();
        cardSectionC.invalidateAll();
        cardSectionD.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field to its own bit: field 0, the session StateFlow, to bit 1; field 1,
        // the loading LiveData, to bit 2; and fields 2 to 10, the included bindings, to bits 4
        // through 1024. Only field id 0 counts, and returning true lets the base class request a
        // rebind.
        switch (localFieldId) {
            case 0: {
                kotlinx.coroutines.flow.StateFlow observable = (kotlinx.coroutines.flow.StateFlow) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                androidx.lifecycle.LiveData observable = (androidx.lifecycle.LiveData) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }

                    return true;
                }

                return false;
            }
            case 2: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }

                    return true;
                }

                return false;
            }
            case 3: {
                SessionCardBinding observable = (SessionCardBinding) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }

                    return true;
                }

                return false;
            }
            case 4: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 16L;
                    }

                    return true;
                }

                return false;
            }
            case 5: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 32L;
                    }

                    return true;
                }

                return false;
            }
            case 6: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 64L;
                    }

                    return true;
                }

                return false;
            }
            case 7: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 128L;
                    }

                    return true;
                }

                return false;
            }
            case 8: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 256L;
                    }

                    return true;
                }

                return false;
            }
            case 9: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 512L;
                    }

                    return true;
                }

                return false;
            }
            case 10: {
                ItemSectionBinding2 observable = (ItemSectionBinding2) object;

                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1024L;
                    }

                    return true;
                }

                return false;
            }
        }

        // Local field ids outside 0 to 10 fall through the switch and report no change.
        return false;
    }

    /**
     * The owner is passed to all nine included bindings, so their LiveData observation follows the
     * same lifecycle as this binding's.
     */
    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        periodSection.setLifecycleOwner(lifecycleOwner);
        cardSectionF.setLifecycleOwner(lifecycleOwner);
        cardSectionA.setLifecycleOwner(lifecycleOwner);
        noteSection.setLifecycleOwner(lifecycleOwner);
        cardSectionH.setLifecycleOwner(lifecycleOwner);
        cardSectionB.setLifecycleOwner(lifecycleOwner);
        cardSectionE.setLifecycleOwner(lifecycleOwner);
        cardSectionC.setLifecycleOwner(lifecycleOwner);
        cardSectionD.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Other variable ids are refused; an object that is not a SessionDetailViewModel fails the
        // cast.
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (SessionDetailViewModel) viewModel;

        synchronized (this) {
            // Bit 2048 is part of masks 6145 and 6146, so a new view model re-registers and
            // re-reads both the session and the loading state on the next pass.
            dirtyFlags |= 2048L;
        }

        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }
}
