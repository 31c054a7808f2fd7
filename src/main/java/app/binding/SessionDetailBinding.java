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
import androidx.databinding.n_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.r1_2;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.savesession.detail.DetailSessionViewModel;
import com.linkedin.android.spyglass.ui.MentionsEditText;
import dq.h1_2;
import dq.s0_2;
import f.c_2;
import app.util.ViewUtils;
import app.adapter.BindingAdapters;

public final class SessionDetailBinding extends BaseDetailSessionBinding {
    public static final c_2 includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView rightIcon;

    static {
        c_2 includedLayouts2 = new c_2(39);
        includedLayouts = includedLayouts2;
        includedLayouts2.E(1, new int[]{8, 9}, new int[]{R.layout.item_session_minimal, R.layout.item_session_minimal}, new String[]{"item_session_minimal", "item_session_minimal"});
        includedLayouts.E(2, new int[]{10}, new int[]{R.layout.item_spot}, new String[]{"item_spot"});
        includedLayouts.E(4, new int[]{11}, new int[]{R.layout.item_kite_retired}, new String[]{"item_kite_retired"});
        includedLayouts.E(5, new int[]{12}, new int[]{R.layout.item_selection}, new String[]{"item_selection"});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.ViewIds.user_layout, 13);
        viewIdMap.put(R.ViewIds.user_email, 14);
        viewIdMap.put(R.ViewIds.user_email_loading, 15);
        viewIdMap.put(R.ViewIds.user_email_verified, 16);
        viewIdMap.put(R.ViewIds.user_first_name, 17);
        viewIdMap.put(R.ViewIds.user_last_name, 18);
        viewIdMap.put(R.ViewIds.image_layout, 19);
        viewIdMap.put(R.ViewIds.actual_image_view, 20);
        viewIdMap.put(R.ViewIds.description, 21);
        viewIdMap.put(R.ViewIds.description_bottom_line, 22);
        viewIdMap.put(R.ViewIds.woo_worlds_layout, 23);
        viewIdMap.put(R.ViewIds.woo_worlds_compete_layout, 24);
        viewIdMap.put(R.ViewIds.woo_worlds_logo, 25);
        viewIdMap.put(R.ViewIds.woo_worlds_compete_toggle_static, 26);
        viewIdMap.put(R.ViewIds.woo_worlds_compete_description, 27);
        viewIdMap.put(R.ViewIds.fuse_layout, 28);
        viewIdMap.put(R.ViewIds.options_loader, 29);
        viewIdMap.put(R.ViewIds.options_layout, 30);
        viewIdMap.put(R.ViewIds.select_spot, 31);
        viewIdMap.put(R.ViewIds.combine_layout, 32);
        viewIdMap.put(R.ViewIds.combine_switch, 33);
        viewIdMap.put(R.ViewIds.select_kite, 34);
        viewIdMap.put(R.ViewIds.kite_lock, 35);
        viewIdMap.put(R.ViewIds.select_board_type, 36);
        viewIdMap.put(R.ViewIds.submit_loader, 37);
        viewIdMap.put(R.ViewIds.list_user_fragment, 38);
    }

    public SessionDetailBinding(View root) {
        this(root, n_2.l(root, 39, includedLayouts, viewIdMap));
    }

    private SessionDetailBinding(View view, Object[] objArr) {
        super(null, view, (ImageView) objArr[20], (IconTitleBinding) objArr[12], (LinearLayout) objArr[32], (SwitchCompat) objArr[33], (MentionsEditText) objArr[21], (View) objArr[22], (LinearLayout) objArr[28], (CardView) objArr[19], (ImageTextBinding) objArr[11], (ImageView) objArr[35], (FrameLayout) objArr[38], (LinearLayout) objArr[30], (ProgressBar) objArr[29], (TextView) objArr[36], (TextView) objArr[34], (TextView) objArr[31], (SessionStatisticsBinding3) objArr[9], (SessionStatisticsBinding3) objArr[8], (LabelPairBinding) objArr[10], (MaterialButton) objArr[7], (ProgressBar) objArr[37], (ProfileEditInputView) objArr[14], (ProgressBar) objArr[15], (AppCompatImageView) objArr[16], (ProfileEditInputView) objArr[17], (ProfileEditInputView) objArr[18], (LinearLayout) objArr[13], (TextView) objArr[27], (LinearLayout) objArr[24], (SwitchCompat) objArr[26], (LinearLayout) objArr[23], (ImageView) objArr[25]);
        n_2 binding = this.selectionBinding;
        if (binding != null) {
            binding.j = this;
        }
        n_2 binding2 = this.kiteBinding;
        if (binding2 != null) {
            binding2.j = this;
        }
        ((CoordinatorLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        ((FrameLayout) objArr[2]).setTag(null);
        ImageView imageView = (ImageView) objArr[3];
        this.leftIcon = imageView;
        imageView.setTag(null);
        ((FrameLayout) objArr[4]).setTag(null);
        ((FrameLayout) objArr[5]).setTag(null);
        ImageView imageView2 = (ImageView) objArr[6];
        this.rightIcon = imageView2;
        imageView2.setTag(null);
        n_2 binding3 = this.secondSessionBinding;
        if (binding3 != null) {
            binding3.j = this;
        }
        n_2 binding4 = this.firstSessionBinding;
        if (binding4 != null) {
            binding4.j = this;
        }
        n_2 binding5 = this.spotBinding;
        if (binding5 != null) {
            binding5.j = this;
        }
        this.submitButton.setTag(null);
        view.setTag(R.ViewIds.dataBinding, this);
        j();
    }

    @Override
    public boolean m(int index, int fieldId, Object obj) {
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
                h1_2 model2 = (h1_2) obj;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case 2:
                h1_2 model3 = (h1_2) obj;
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
    public boolean r(@NonNull r1_2 viewModel) {
        this.viewModel = (DetailSessionViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 128L;
        }
        b(45);
        super.o();
        return true;
    }

    @Override
    public final void c() {
        long j;
        Boolean bool;
        Boolean bool2;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Boolean bool3 = null;
        DetailSessionViewModel detailSessionViewModel = viewModel;
        if ((390 & j) != 0) {
            if ((j & 386) != 0) {
                s0_2 leftState = detailSessionViewModel != null ? new s0_2(detailSessionViewModel.uiState.showLeftIcon) : null;
                ViewUtils.bindLiveData(this, 1, leftState);
                bool = leftState != null ? (Boolean) leftState.getValue() : null;
            } else {
                bool = null;
            }
            if ((j & 388) != 0) {
                s0_2 rightState = detailSessionViewModel != null ? new s0_2(detailSessionViewModel.uiState.showRightIcon) : null;
                ViewUtils.bindLiveData(this, 2, rightState);
                if (rightState != null) {
                    bool3 = (Boolean) rightState.getValue();
                }
            }
            bool2 = bool3;
            bool3 = bool;
        } else {
            bool2 = null;
        }
        if ((j & 386) != 0) {
            BindingAdapters.setVisible(this.leftIcon, bool3);
        }
        if ((388 & j) != 0) {
            BindingAdapters.setVisible(this.rightIcon, bool2);
        }
        if ((256 & j) != 0 && n_2.o >= 11) {
            this.submitButton.setActivated(true);
        }
        this.firstSessionBinding.d();
        this.secondSessionBinding.d();
        this.spotBinding.d();
        this.kiteBinding.d();
        this.selectionBinding.d();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 256L;
        }
        this.firstSessionBinding.j();
        this.secondSessionBinding.j();
        this.spotBinding.j();
        this.kiteBinding.j();
        this.selectionBinding.j();
        super.o();
    }

    @Override
    public boolean h() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.firstSessionBinding.h() || this.secondSessionBinding.h() || this.spotBinding.h() || this.kiteBinding.h() || this.selectionBinding.h();
    }

    @Override // androidx.databinding.n_2
    public void q(@NonNull h0_2 lifecycleOwner) {
        super.q(lifecycleOwner);
        this.firstSessionBinding.q(lifecycleOwner);
        this.secondSessionBinding.q(lifecycleOwner);
        this.spotBinding.q(lifecycleOwner);
        this.kiteBinding.q(lifecycleOwner);
        this.selectionBinding.q(lifecycleOwner);
    }
}
