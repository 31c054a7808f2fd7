/*
 * Concrete binding for the profile screen that maps the tree into twenty-five slots, passes most
 * views to ProfileBinding2 and keeps four of its own. It binds from a ProfileViewModel: the
 * loading LiveData drives the follow loader. The User held by the profile state flow drives the
 * followers text, game icon, two pictures, details layout, homespot text and icon, and full name.
 * setVariable and the two observed fields each set their own dirty bit, and executeBindings turns
 * those bits into two independent update groups. Observers are registered inside executeBindings,
 * so they follow whichever view model is current.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.zalbevio.woo.R;
import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.component.ExtendedImageView;
import com.zalbevio.woo.feature.component.FollowStatusView;
import com.zalbevio.woo.feature.profile.ProfileViewModel;

import app.model2.TextResource;
import app.model2.User;
import app.model2.UserDetails;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

import views.ViewUtils;

import app.adapters.BindingAdapters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalbevio.woo.BR;

public final class ProfileFragmentBinding extends ProfileBinding2 {

    /**
     * Slot indexes for views found by id. Slots 0 to 9 are not listed and are filled from the
     * views' binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_layout, 10);
        sViewsWithIds.put(R.id.game_type_layout, 11);
        sViewsWithIds.put(R.id.details_layout, 12);
        sViewsWithIds.put(R.id.game_sessions, 13);
        sViewsWithIds.put(R.id.follow_layout, 14);
        sViewsWithIds.put(R.id.follow_status, 15);
        sViewsWithIds.put(R.id.follow_loader, 16);
        sViewsWithIds.put(R.id.options_layout, 17);
        sViewsWithIds.put(R.id.edit_profile, 18);
        sViewsWithIds.put(R.id.divider_quiver, 19);
        sViewsWithIds.put(R.id.quiver, 20);
        sViewsWithIds.put(R.id.divider_quiver_insights, 21);
        sViewsWithIds.put(R.id.quiver_insights, 22);
        sViewsWithIds.put(R.id.segment_group, 23);
        sViewsWithIds.put(R.id.view_pager, 24);
    }

    public final LinearLayout detailsLayout;
    public final ProgressBar followLoader;
    public final ExtendedImageView mboundView1;
    public final ExtendedImageView mboundView2;
    // 0x1: loading state, 0x2: profile state, 0x4: view model, 0x8: everything
    public long dirtyFlags = -1;

    public ProfileFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 25, null, sViewsWithIds));
    }

    private ProfileFragmentBinding(View root, Object[] bindings) {
        // Entries follow the superclass's parameter order, not slot order. Swapping two entries of
        // the same type would compile but bind the wrong view.
        super(null, root, (CollapsingToolbarLayout) bindings[10]
                , (LinearLayout) bindings[12]
                , (View) bindings[21]
                , (LinearLayout) bindings[18]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[14]
                , (ProgressBar) bindings[16]
                , (FollowStatusView) bindings[15]
                , (TextView) bindings[13]
                , (ImageView) bindings[3]
                , (FrameLayout) bindings[11]
                , (LinearLayout) bindings[17]
                , (TextView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[22]
                , (SegmentedButtonGroup) bindings[23]
                , (ViewPager2) bindings[24]
        );
        final View dividerQuiver = (View) bindings[19];
        this.followersText.setTag(null);
        this.gameIcon.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ExtendedImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ExtendedImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.detailsLayout = (LinearLayout) bindings[7];
        this.detailsLayout.setTag(null);
        this.followLoader = (ProgressBar) bindings[9];
        this.followLoader.setTag(null);
        this.homespotText.setTag(null);
        this.homespotIcon.setTag(null);
        this.fullNameText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet masks 0xd and 0xe both contain it, so a full invalidation runs
            // both update groups.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Field 0 is the loading LiveData registered in executeBindings; field 1 is the
                // profile state flow.
                return onChangeViewModelIsLoading((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelProfileState((Flow) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoading(LiveData ViewModelIsLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only a whole-value change (field id 0) marks the loading bit. Returning true
                    // makes the library schedule a rebind.
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelProfileState(Flow ViewModelProfileState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Same pattern for the profile flow, marking bit 0x2 instead.
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        if (BR.viewModel != variableId) {
            return false;
        }
        // A new view model sets bit 0x4, which lies in both masks. The next pass therefore
        // re-registers both observers on the new model and redraws every bound view.
        this.viewModel = (ProfileViewModel) viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock. Changes that arrive during binding set
            // fresh bits and trigger another pass rather than being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileViewModel viewModel = this.viewModel;
        boolean detailsVisible = false;
        TextResource followersResource = null;
        boolean hasHomespot = false;
        Boolean isLoading = null;
        User viewModelProfileStateValue = null;
        String homespotValue = null;
        String coverUrl = null;
        MutableLiveData ViewModelIsLoading = null;
        Integer gameIconVId = null;
        StateFlow ViewModelProfileState = null;
        UserDetails viewModelProfileStateUserDetails = null;
        String homespotName = null;
        String fullName = null;
        String profileStateUserDetailsCover = null;
        GameType profileStateGameType = null;

        // Mask 0xf means any bit at all. Within it, 0xd (0x1, 0x4, 0x8) selects the loading group
        // and 0xe (0x2, 0x4, 0x8) selects the profile group. For example, a loading change alone
        // gives flags 0x1: 0x1 & 0xd is nonzero but 0x1 & 0xe is zero, so only the loader is
        // updated.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    ViewModelIsLoading = viewModel.loading;
                }
                // Registering even a null LiveData replaces whatever field 0 observed before, so a
                // replaced or cleared view model stops feeding the loader.
                updateLiveDataRegistration(0, ViewModelIsLoading);

                if (ViewModelIsLoading != null) {
                    // With no view model, or no LiveData, isLoading stays null and is passed on as
                    // null.
                    isLoading = (Boolean) ViewModelIsLoading.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    ViewModelProfileState = viewModel.profileState;
                }
                // The id 1 passed here is the local field id that onFieldChange routes to
                // onChangeViewModelProfileState.
                ViewUtils.observeFlow(this, 1, ViewModelProfileState);

                if (ViewModelProfileState != null) {
                    viewModelProfileStateValue = (User) ViewModelProfileState.getValue();
                }

                // Without a profile value, every derived value below stays null or false, so the
                // text views get null and the pictures get null URLs.
                if (viewModelProfileStateValue != null) {
                    followersResource = viewModelProfileStateValue.getFollowersText();
                    profileStateGameType = viewModelProfileStateValue.getGameType();
                    homespotValue = viewModelProfileStateValue.getDetails() != null ? viewModelProfileStateValue.getDetails().getHomespotDisplayName() : null;
                    viewModelProfileStateUserDetails = viewModelProfileStateValue.getDetails();
                }

                gameIconVId = profileStateGameType != null ? profileStateGameType.getIcon() : null;
                // hasHomespot and detailsVisible both come from the details' homespot display
                // name, so both are false when the details or the name are null.
                hasHomespot = (homespotValue) != (null);

                if (viewModelProfileStateUserDetails != null) {
                    // coverUrl holds the user picture URL and goes to mboundView2, while the cover
                    // picture URL goes to mboundView1.
                    coverUrl = viewModelProfileStateUserDetails.getUserPictureUrl();
                    profileStateUserDetailsCover = viewModelProfileStateUserDetails.getCoverPictureUrl();
                    homespotName = viewModelProfileStateUserDetails.getHomespotDisplayName();
                    fullName = viewModelProfileStateUserDetails.getFullName();
                }
                detailsVisible = (homespotName) != (null);
            }
        }
        // Profile views are written only when the profile group ran. Otherwise a loading-only pass
        // would overwrite them with the nulls still held in the locals.
        if ((0xeL & dirtyFlags) != 0) {
            BindingAdapters.setTextResource(followersText, followersResource);
            BindingAdapters.setIconResource(gameIcon, gameIconVId);
            BindingAdapters.loadImage(mboundView1, profileStateUserDetailsCover);
            BindingAdapters.loadImage(mboundView2, coverUrl);
            BindingAdapters.setVisible(detailsLayout, detailsVisible);
            TextViewBindingAdapter.setText(homespotText, homespotName);
            BindingAdapters.setVisible(homespotIcon, hasHomespot);
            TextViewBindingAdapter.setText(fullNameText, fullName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Likewise, the loader is touched only when its own group ran.
            BindingAdapters.setVisibleIfTrue(followLoader, isLoading);
        }
    }
}
