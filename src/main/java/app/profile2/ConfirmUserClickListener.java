/*
 * Click handler for the confirm-details screen, and actionId picks the action. 0 opens a gender
 * popup menu anchored on statsRowTwo. 1 opens a date picker for the birth date, bounded from
 * MIN_DATE to TODAY. 2 starts country selection for a result. Any other id launches
 * UserDetailsConfirmer in the view model's scope. The gender choice and the picked date reach the
 * view model through DispatchListener and BirthDateSetListener, and ConfirmUserObserver redraws
 * the screen from its state.
 */
package app.profile2;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.PopupMenu;

import app.binding.BaseProfileBinding;
import app.core.Checks;
import app.datepicker.CalendarController;
import app.datepicker.CalendarRange;
import app.datepicker.DayPickerView;
import kotlin.enums.EnumEntries;
import android.view.Menu;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;
import com.zalbevio.woo.feature.selectcountry.SelectCountryActivity;
import dates.DateValue;
import result.Timestamp;

import extensions.ExtensionFunctions;
import handlers.DispatchListener;



import java.util.Calendar;

import com.zalbevio.woo.data.model.Gender;

import app.network.ErrorParser;
import androidx.lifecycle.ViewModelKt;
import app.model2.DateHelpers;

public final class ConfirmUserClickListener implements View.OnClickListener {
    public final int actionId;
    public final ConfirmUserDetailsActivity activity;

    public ConfirmUserClickListener(ConfirmUserDetailsActivity activity, int i) {
        this.actionId = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        ConfirmUserDetailsActivity activity = this.activity;
        switch (id) {
            case 0:
                int unused = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
                Checks.requireParam(activity, "this$0");

                LinearLayout statsRowTwo = ((BaseProfileBinding)activity.getBinding()).statsRowTwo;

                PopupMenu popupMenu = new PopupMenu(activity, statsRowTwo);

                // The popup lists the Gender values in enum order; each item's id and order equal
                // its index, so a clicked id is its position in options. For example, the third
                // entry gets id 2.
                EnumEntries options = ConfirmUserEntries.OPTIONS;
                int index = 0;
                for (Object entry : options) {
                    int next = index + 1;
                    // Guards against index overflow
                    if (index < 0) {
                        ErrorParser.throwIndexOverflow();
                        throw null;
                    }

                    Gender gender = (Gender)entry;

                    Menu menu = popupMenu.getMenu();

                    // Each title is the gender's label resolved against the activity, so it
                    // follows the app's locale resources.
                    CharSequence title = ExtensionFunctions.labelOf(gender).asString(activity);
                    menu.add(0, index, index, title);
                    index = next;
                }

                // The same options list is handed to the listener, so the ids from the loop map
                // back to Gender values.
                DispatchListener callback = new DispatchListener(9, activity, options);

                popupMenu.setOnMenuItemClickListener(callback);
                popupMenu.setOnDismissListener(new GenderMenuDismissListener(3));
                popupMenu.show();
                return;

            case 1:
                int unused2 = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
                Checks.requireParam(activity, "this$0");

                // The picker opens on the stored birth date; with none set, TODAY's millis are
                // wrapped as a DateValue so it opens on today.
                DateValue birthDate = (DateValue)activity.getViewModel().birthDateState.getValue();
                if (birthDate == null) {
                    long currentTimeMs = ((Calendar)ConfirmUserViewModel.TODAY)
                            .getTimeInMillis();
                    Timestamp.Companion.getClass();
                    Timestamp date = Timestamp.Companion.fromMillis(currentTimeMs);
                    birthDate = new DateValue(date);
                }

                // Receives the date the user picks.
                BirthDateSetListener fragmentHolder = new BirthDateSetListener(activity);

                long timeMs = birthDate.toMillis();
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeInMillis(timeMs);

                CalendarController calendarController = CalendarController.newInstance(fragmentHolder, calendar);

                Calendar minDate = ConfirmUserViewModel.MIN_DATE;
                CalendarRange range1 = calendarController.range;
                range1.getClass();
                // A clone is trimmed, so the shared static calendar is never passed to
                // trimToMidnight.
                Calendar dateClone = (Calendar)minDate.clone();
                DateHelpers.trimToMidnight(dateClone);

                range1.minDate = dateClone;

                DayPickerView pickerView1 = calendarController.pickerView;
                // The refresh is skipped when pickerView is null; otherwise the day list redraws
                // with the new lower bound.
                if (pickerView1 != null) {
                    pickerView1.dayList.refresh();
                }

                Calendar maxDate = ConfirmUserViewModel.TODAY;
                CalendarRange range2 = calendarController.range;
                range2.getClass();
                // The same copy-then-trim step sets the upper bound to today at midnight.
                maxDate = (Calendar)maxDate.clone();
                DateHelpers.trimToMidnight(maxDate);

                range2.maxDate = maxDate;

                DayPickerView pickerView2 = calendarController.pickerView;
                if (pickerView2 != null) {
                    pickerView2.dayList.refresh();
                }

                // "DatePickerDialog" is the fragment tag.
                calendarController.show(activity.getSupportFragmentManager(), "DatePickerDialog");
                return;

            case 2:
                int unused3 = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
                Checks.requireParam(activity, "this$0");

                Intent intent = new Intent(activity, SelectCountryActivity.class);
                // The extra's key and value are both "search_nationality".
                intent.putExtra("search_nationality", "search_nationality");

                // Request code 1009 identifies the reply when the country screen returns.
                activity.startActivityForResult(intent, 1009);
                return;

            default:
                int unused4 = ConfirmUserDetailsActivity.DEFAULT_RESULT_CODE;
                Checks.requireParam(activity, "this$0");

                ConfirmUserViewModel viewModel = activity.getViewModel();
                viewModel.getClass();

                // Running in viewModelScope cancels the submit when the view model is cleared.
                Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new UserDetailsConfirmer(viewModel, null), 3);
                break;
        }
    }
}
