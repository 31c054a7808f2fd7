/*
 * Handles clicks on the edit-profile screen, with actionId choosing the behaviour. Ids 0 and 1
 * post an image-source sheet, 2 opens a gender popup menu on phoneInput and 3 opens a birth-date
 * picker limited by the view model's bounds. Ids 4 and 5 start the country and spot selection
 * screens for a result, and any other id opens a feedback form in a Custom Tab. The popup reports
 * its choice through MenuItemHandler, while its dismissal and the picked date go to
 * BirthDateListener.
 */
package app.editprofile;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.ProfileEditInputView;
import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity;
import com.zalbevio.woo.feature.selectspot.SelectSpotActivity;

import app.binding.EditProfileBinding;
import androidx.browser.customtabs.CustomTabsIntent;
import kotlin.enums.EnumEntries;
import androidx.core.content.ContextCompat;
import app.datepicker.CalendarController;
import app.datepicker.CalendarRange;
import datepicker.DayGroupView;
import labels.GenderLabels;
import app.network.ErrorParser;
import android.view.Menu;
import model.IconSheetOption;
import model.OptionSheet;
import app.model2.TextResource;
import app.model2.User;
import app.model2.UserDetails;
import popup.MenuItemHandler;
import com.zalbevio.woo.data.model.Gender;
import app.sheet.BaseSheetItem;

import java.util.Calendar;
import app.model2.DateHelpers;

public final class EditProfileClickListener implements View.OnClickListener {

    public final int actionId;
    public final EditProfileActivity activity;

    public EditProfileClickListener(EditProfileActivity editProfileActivity, int i) {
        this.actionId = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                int i = EditProfileActivity.defaultFlag;
                EditProfileViewModel viewModel = (EditProfileViewModel) this.activity.getViewModel();
                IconSheetOption[] options = {new IconSheetOption(R.drawable.ic_photo, new BaseSheetItem(new TextResource(R.string.sheet_image_take_picture), new EditProfileActions(viewModel, 0))), new IconSheetOption(R.drawable.ic_album, new BaseSheetItem(new TextResource(R.string.sheet_image_select_from_album), new EditProfileActions(viewModel, 1)))};
                // The sheet offers take-picture and select-from-album options. The two sheets
                // differ only in their EditProfileActions ids, 0 and 1 versus 2 and 3.
                viewModel.sheetEvents.postValue(new OptionSheet(new TextResource(R.string.select_image_source), ErrorParser.listOf(options)));
                return;
            case 1:
                int i2 = EditProfileActivity.defaultFlag;
                EditProfileViewModel viewModel2 = (EditProfileViewModel) this.activity.getViewModel();
                IconSheetOption[] options2 = {new IconSheetOption(R.drawable.ic_photo, new BaseSheetItem(new TextResource(R.string.sheet_image_take_picture), new EditProfileActions(viewModel2, 2))), new IconSheetOption(R.drawable.ic_album, new BaseSheetItem(new TextResource(R.string.sheet_image_select_from_album), new EditProfileActions(viewModel2, 3)))};
                viewModel2.sheetEvents.postValue(new OptionSheet(new TextResource(R.string.select_image_source), ErrorParser.listOf(options2)));
                return;
            case 2:
                int i3 = EditProfileActivity.defaultFlag;
                EditProfileActivity editProfileActivity = this.activity;
                ((EditProfileBinding) editProfileActivity.getBinding()).phoneInput.setFocused(true);
                ProfileEditInputView view4 = ((EditProfileBinding) editProfileActivity.getBinding()).phoneInput;
                PopupMenu popupMenu = new PopupMenu(editProfileActivity, view4);
                EnumEntries entries = ProfileFields.entries;
                int index = 0;
                // Each Gender entry becomes a menu item whose id and order equal its position in
                // entries. The same entries are handed to MenuItemHandler with the menu.
                for (Object entry : entries) {
                    int next = index + 1;
                    // Guards the running index against int overflow before it is used as an id.
                    if (index < 0) {
                        ErrorParser.throwIndexOverflow();
                        throw null;
                    }
                    Gender gender = (Gender) entry;
                    ((Menu) popupMenu.getMenu()).add(0, index, index, GenderLabels.labelOf(gender).resolve(editProfileActivity));
                    index = next;
                }
                popupMenu.setOnMenuItemClickListener(new MenuItemHandler(8, editProfileActivity, entries));
                popupMenu.setOnDismissListener(new BirthDateListener(editProfileActivity));
                popupMenu.show();
                return;
            case 3:
                int i4 = EditProfileActivity.defaultFlag;
                EditProfileActivity editProfileActivity2 = this.activity;
                User user = (User) ((EditProfileViewModel) editProfileActivity2.getViewModel()).profileState.getValue();
                UserDetails details;
                Long birthDate;
                long j;
                // The birth date is stored in seconds; a missing user, missing details or missing
                // date count as 0.
                if (user != null && (details = user.getDetails()) != null && (birthDate = details.getBirthDate()) != null) {
                    j = birthDate;
                } else {
                    j = 0;
                }
                Calendar calendar;
                // 0 means no birth date, so the picker opens at the view model's default date.
                // Otherwise seconds become milliseconds, for example 1000000 becomes 1000000000.
                if (j == 0) {
                    calendar = (Calendar) EditProfileViewModel.BirthDateDefault$delegate.getValue();
                } else {
                    calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(j * 1000);
                }
                CalendarController picker = CalendarController.newInstance(new BirthDateListener(editProfileActivity2), calendar);
                Calendar minBirthDate = EditProfileViewModel.MinBirthDate;
                CalendarRange calendarRange = picker.range;
                // The shared static bounds are cloned before being trimmed to midnight, so the
                // view model's calendars stay unchanged. If the day list already exists, it is
                // refreshed so it shows the new limit.
                Calendar minDate = (Calendar) minBirthDate.clone();
                DateHelpers.trimToMidnight(minDate);
                calendarRange.minDate = minDate;
                DayGroupView dayGroup = picker.dayGroup;
                if (dayGroup != null) {
                    dayGroup.dayList.refresh();
                }
                Calendar maxBirthDate = EditProfileViewModel.MaxBirthDate;
                CalendarRange calendarRange2 = picker.range;
                Calendar maxDate = (Calendar) maxBirthDate.clone();
                DateHelpers.trimToMidnight(maxDate);
                calendarRange2.maxDate = maxDate;
                DayGroupView dayGroup2 = picker.dayGroup;
                if (dayGroup2 != null) {
                    dayGroup2.dayList.refresh();
                }
                picker.show(editProfileActivity2.getSupportFragmentManager(), "DatePickerDialog");
                return;
            case 4:
                int i5 = EditProfileActivity.defaultFlag;
                EditProfileActivity editProfileActivity3 = this.activity;
                Intent intent = new Intent(editProfileActivity3, SelectCountryActivity.class);
                intent.putExtra("search_nationality", "search_nationality");
                // Request code 1009 identifies the country result when it returns to the activity.
                editProfileActivity3.startActivityForResult(intent, 1009);
                return;
            case 5:
                int i6 = EditProfileActivity.defaultFlag;
                EditProfileActivity editProfileActivity4 = this.activity;
                // Request code 1004 identifies the spot selection result.
                editProfileActivity4.startActivityForResult(new Intent(editProfileActivity4, SelectSpotActivity.class), 1004);
                return;
            default:
                int i8 = EditProfileActivity.defaultFlag;
                EditProfileActivity editProfileActivity5 = this.activity;
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The Custom Tab toolbar uses the card background colour.
                builder.setToolbarColor(ContextCompat.getColor(editProfileActivity5, R.color.background_card));
                builder.build().launchUrl(editProfileActivity5, Uri.parse("https://forms.example/feedback"));
                return;
        }
    }
}
