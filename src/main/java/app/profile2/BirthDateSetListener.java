package app.profile2;

import app.datepicker.DateSetCallback;
import app.model2.DateHelpers;
import com.zalbevio.woo.feature.mywoo.confirm.ConfirmUserDetailsActivity;
import result.Timestamp;

/**
 * The confirm-details screen's birthday picker: the picked day (year, month from 0, day of month) goes to the view
 * model's birthday changes. (The date case, 28, of the merged holder app.dispatch2.FragmentHolder, which stays out of
 * the build with the library code merged into it.)
 */
public final class BirthDateSetListener implements DateSetCallback {
    public final ConfirmUserDetailsActivity activity;

    public BirthDateSetListener(ConfirmUserDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSet(int year, int month, int day) {
        long millis = DateHelpers.date(year, month, day).getTimeInMillis();
        ConfirmUserViewModel viewModel = activity.getViewModel();
        viewModel.dateChanges.post(Timestamp.Companion.fromMillis(millis));
    }
}
