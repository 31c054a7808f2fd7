package app.profile2;

import dates.DateValue;
import result.Timestamp;

// The days the birthday picker posts: each becomes the screen's birthday.
public final class BirthdayChanges {
    public final ConfirmUserViewModel viewModel;

    public BirthdayChanges(ConfirmUserViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void post(Timestamp day) {
        this.viewModel.birthDateState.setValue(new DateValue(day));
    }
}
