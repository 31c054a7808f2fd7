/*
 * Binds the session detail screen to a DetailSessionViewModel and drives five included bindings.
 * It shows or hides a left and a right icon from two StateFlows in the view model's uiState, and
 * activates the submit button on a full refresh. The included bindings are two session rows, a
 * spot row, a kite row and a selection row. The constructor maps 39 slots, passes most views to
 * the base class, attaches the included bindings as children and schedules a full rebind.
 * setVariable and onFieldChange set bits in dirtyFlags. executeBindings takes and clears those
 * bits under a lock, subscribes again to the flows the bits call for, sets the icons' visibility
 * and then runs each child.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;
import views.ViewUtils;
import app.adapters.BindingAdapters;
import com.zalbevio.woo.BR;

public final class SessionDetailBinding extends BaseDetailSessionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    /**
     * Bits 1 to 64 come from local fields 0 to 6 as 1 << index. Bit 128 means the view model was
     * replaced and bit 256 marks a full refresh. The initial -1 lasts until the constructor's
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    static {
        // 39 slots in all. Slot 1 holds two item_session_minimal rows in slots 8 and 9. Slot 2
        // holds item_spot in slot 10, slot 4 holds item_kite_retired in slot 11, and slot 5 holds
        // item_selection in slot 12.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(39);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(1, new String[]{"item_session_minimal", "item_session_minimal"}, new int[]{8, 9}, new int[]{R.layout.item_session_minimal, R.layout.item_session_minimal});
        includedLayouts.setIncludes(2, new String[]{"item_spot"}, new int[]{10}, new int[]{R.layout.item_spot});
        includedLayouts.setIncludes(4, new String[]{"item_kite_retired"}, new int[]{11}, new int[]{R.layout.item_kite_retired});
        includedLayouts.setIncludes(5, new String[]{"item_selection"}, new int[]{12}, new int[]{R.layout.item_selection});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Slots 13 to 38 are the views found by id; slots 0 to 7 are read in the constructor as
        // the root, the containers, the two icons and the submit button.
        sparseIntArray.put(R.id.user_layout, 13);
        viewIdMap.put(R.id.user_email, 14);
        viewIdMap.put(R.id.user_email_loading, 15);
        viewIdMap.put(R.id.user_email_verified, 16);
        viewIdMap.put(R.id.user_first_name, 17);
        viewIdMap.put(R.id.user_last_name, 18);
        viewIdMap.put(R.id.image_layout, 19);
        viewIdMap.put(R.id.actual_image_view, 20);
        viewIdMap.put(R.id.description, 21);
        viewIdMap.put(R.id.description_bottom_line, 22);
        viewIdMap.put(R.id.woo_worlds_layout, 23);
        viewIdMap.put(R.id.woo_worlds_compete_layout, 24);
        viewIdMap.put(R.id.woo_worlds_logo, 25);
        viewIdMap.put(R.id.woo_worlds_compete_toggle_static, 26);
        viewIdMap.put(R.id.woo_worlds_compete_description, 27);
        viewIdMap.put(R.id.fuse_layout, 28);
        viewIdMap.put(R.id.options_loader, 29);
        viewIdMap.put(R.id.options_layout, 30);
        viewIdMap.put(R.id.select_spot, 31);
        viewIdMap.put(R.id.combine_layout, 32);
        viewIdMap.put(R.id.combine_switch, 33);
        viewIdMap.put(R.id.select_kite, 34);
        viewIdMap.put(R.id.kite_lock, 35);
        viewIdMap.put(R.id.select_board_type, 36);
        viewIdMap.put(R.id.submit_loader, 37);
        viewIdMap.put(R.id.list_user_fragment, 38);
    }

    public SessionDetailBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 39, includedLayouts, viewIdMap));
    }

    private SessionDetailBinding(View view, Object[] objArr) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // slot 9 is passed before slot 8, so a change here must match each position in that
        // parameter list.
        super(null, view, (ImageView) objArr[20], (IconTitleBinding) objArr[12], (LinearLayout) objArr[32], (SwitchCompat) objArr[33], (MentionsEditText) objArr[21], (View) objArr[22], (LinearLayout) objArr[28], (CardView) objArr[19], (ImageTextBinding) objArr[11], (ImageView) objArr[35], (FrameLayout) objArr[38], (LinearLayout) objArr[30], (ProgressBar) objArr[29], (TextView) objArr[36], (TextView) objArr[34], (TextView) objArr[31], (SessionStatisticsBinding3) objArr[9], (SessionStatisticsBinding3) objArr[8], (LabelPairBinding) objArr[10], (MaterialButton) objArr[7], (ProgressBar) objArr[37], (ProfileEditInputView) objArr[14], (ProgressBar) objArr[15], (AppCompatImageView) objArr[16], (ProfileEditInputView) objArr[17], (ProfileEditInputView) objArr[18], (LinearLayout) objArr[13], (TextView) objArr[27], (LinearLayout) objArr[24], (SwitchCompat) objArr[26], (LinearLayout) objArr[23], (ImageView) objArr[25]);
        // Each included binding is attached as a child only if mapping filled its slot.
        ViewDataBinding binding = this.selectionBinding;
        if (binding != null) {
            setContainedBinding(binding);
        }
        ViewDataBinding binding2 = this.kiteBinding;
        if (binding2 != null) {
            setContainedBinding(binding2);
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ((FrameLayout) objArr[2]).setTag(null);
        ImageView imageView = (ImageView) objArr[3];
        // The left and right icons are kept as fields because executeBindings toggles their
        // visibility.
        this.leftIcon = imageView;
        imageView.setTag(null);
        ((FrameLayout) objArr[4]).setTag(null);
        ((FrameLayout) objArr[5]).setTag(null);
        ImageView imageView2 = (ImageView) objArr[6];
        this.rightIcon = imageView2;
        imageView2.setTag(null);
        ViewDataBinding binding3 = this.secondSessionBinding;
        if (binding3 != null) {
            setContainedBinding(binding3);
        }
        ViewDataBinding binding4 = this.firstSessionBinding;
        if (binding4 != null) {
            setContainedBinding(binding4);
        }
        ViewDataBinding binding5 = this.spotBinding;
        if (binding5 != null) {
            setContainedBinding(binding5);
        }
        // submitButton was assigned by the base class from slot 7; its tag is cleared like the
        // others.
        this.submitButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int fieldId) {
        // Indexes 0 and 6 are the two session rows and 3, 4 and 5 are the kite, selection and spot
        // rows. Indexes 1 and 2 are the left and right icon flows passed to bindLiveData in
        // executeBindings. Each index with fieldId 0 ORs in 1 << index; any other case returns
        // false.
        switch (index) {
            case 0:
                SessionStatisticsBinding3 model = (SessionStatisticsBinding3) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case 1:
                StateFlow model2 = (StateFlow) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                StateFlow model3 = (StateFlow) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            case 3:
                ImageTextBinding model4 = (ImageTextBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 4:
                IconTitleBinding model5 = (IconTitleBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            case 5:
                LabelPairBinding model6 = (LabelPairBinding) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 32;
                }
                return true;
            case 6:
                SessionStatisticsBinding3 model7 = (SessionStatisticsBinding3) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @NonNull Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (DetailSessionViewModel) viewModel;
        synchronized (this) {
            // Bit 128 passes all three masks in executeBindings, so a new view model makes both
            // icon flows resubscribe.
            dirtyFlags |= 128L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        Boolean bool;
        Boolean bool2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool3 = null;
        DetailSessionViewModel detailSessionViewModel = viewModel;
        // 390 is 256|128|4|2, 386 is 256|128|2 and 388 is 256|128|4. For example, when only the
        // right flow emits, j is 4: the left branch is skipped and leftIcon is left alone, while
        // the right flow is read again and rightIcon updated.
        if ((390 & j) != 0) {
            if ((j & 386) != 0) {
                // asStateFlow gives a read-only view of the flow. It is handed to
                // ViewUtils.bindLiveData under local field id 1, the id that onFieldChange turns
                // into bit 2.
                StateFlow leftState = detailSessionViewModel != null ? FlowKt.asStateFlow(detailSessionViewModel.uiState.showLeftIcon) : null;
                ViewUtils.bindLiveData(this, 1, leftState);
                // With a null view model, both the flow and its value are null.
                bool = leftState != null ? (Boolean) leftState.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 388) != 0) {
                // Same as the left flow, but under local field id 2, which onFieldChange maps to
                // bit 4.
                StateFlow rightState = detailSessionViewModel != null ? FlowKt.asStateFlow(detailSessionViewModel.uiState.showRightIcon) : null;
                ViewUtils.bindLiveData(this, 2, rightState);
                if (rightState != null) {
                    bool3 = (Boolean) rightState.getValue();
                }
            }
            // bool3 held the right value while it was read, so the values are swapped here: bool2
            // takes the right value and bool3 the left.
            bool2 = bool3;
            bool3 = bool;
        } else {
            // With no icon bit set, neither setVisible call below runs, because 386 and 388 each
            // lie within 390.
            bool2 = null;
        }
        if ((j & 386) != 0) {
            BindingAdapters.setVisible(this.leftIcon, bool3);
        }
        if ((388 & j) != 0) {
            BindingAdapters.setVisible(this.rightIcon, bool2);
        }
        // Bit 256 is set only by invalidateAll, so the button is activated on a full refresh and
        // not when the view model alone changes.
        if ((256 & j) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.submitButton.setActivated(true);
        }
        // The children run after this binding's own views, each through its pending bindings.
        executeBindingsOn(this.firstSessionBinding);
        executeBindingsOn(this.secondSessionBinding);
        executeBindingsOn(this.spotBinding);
        executeBindingsOn(this.kiteBinding);
        executeBindingsOn(this.selectionBinding);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 256 alone passes the 390, 386 and 388 masks and the submit check, so a full
            // refresh reapplies everything.
            this.dirtyFlags = 256L;
        }
        // The children are invalidated before requestRebind so the same pass refreshes them.
        this.firstSessionBinding.invalidateAll();
        this.secondSessionBinding.invalidateAll();
        this.spotBinding.invalidateAll();
        this.kiteBinding.invalidateAll();
        this.selectionBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding's bits are set or any of the five children has work; the check
        // stops at the first child that reports true.
        return this.firstSessionBinding.hasPendingBindings() || this.secondSessionBinding.hasPendingBindings() || this.spotBinding.hasPendingBindings() || this.kiteBinding.hasPendingBindings() || this.selectionBinding.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding holds its own owner, so the owner is passed on to all five.
        this.firstSessionBinding.setLifecycleOwner(lifecycleOwner);
        this.secondSessionBinding.setLifecycleOwner(lifecycleOwner);
        this.spotBinding.setLifecycleOwner(lifecycleOwner);
        this.kiteBinding.setLifecycleOwner(lifecycleOwner);
        this.selectionBinding.setLifecycleOwner(lifecycleOwner);
    }
}
