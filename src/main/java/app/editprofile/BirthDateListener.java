/*
 * Handles two callbacks for the edit-profile activity. When the gender popup anchored on
 * phoneInput is dismissed, it clears that field's focused state. When the date picker reports a
 * date, it stores that date as the birth date in the view model's profileState.
 */
package app.editprofile;

import androidx.appcompat.widget.PopupMenu;

import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import app.binding.EditProfileBinding;
import app.datepicker.OnDateSetListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.model2.User;
import app.model2.UserDetails;

import java.util.Calendar;
import app.model2.DateHelpers;

public final class BirthDateListener implements PopupMenu.OnDismissListener, OnDateSetListener {

    public final EditProfileActivity activity;

    public BirthDateListener(EditProfileActivity editProfileActivity) {
        this.activity = editProfileActivity;
    }


    @Override
    public final void onDismiss(PopupMenu menu) {
        EditProfileActivity editProfileActivity = this.activity;
        int i = EditProfileActivity.defaultFlag;
        ((EditProfileBinding) editProfileActivity.getBinding()).phoneInput.setFocused(false);
    }

    @Override
    public final void onDateSet(int i, int i2, int i3) {
        EditProfileActivity editProfileActivity = this.activity;
        int i4 = EditProfileActivity.defaultFlag;
        // The birth date is stored in whole seconds since the epoch. This matches the times-1000
        // conversion done when the picker is opened.
        Calendar calendar = DateHelpers.date(i, i2, i3);
        EditProfileViewModel viewModel = (EditProfileViewModel) editProfileActivity.getViewModel();
        long timeInMillis = calendar.getTimeInMillis() / 1000;
        MutableStateFlow profileState = viewModel.profileState;
        User user = (User) profileState.getValue();
        // Writes a copy of the current user whose details carry the new birth date. If
        // profileState holds no user it stays null, so the picked date is dropped.
        profileState.setValue(user != null ? User.copyWith(user, null, null, UserDetails.copyWith(viewModel.getCurrentProfile(), Long.valueOf(timeInMillis), null, null, null, null, null, null, null, null, null, -2), 959) : null);
    }
}
