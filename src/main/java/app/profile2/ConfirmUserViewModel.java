/*
 * Holds the state of the confirm-details form. Nationality, birth date, gender and country flows
 * start as null, and submitting starts as false. The constructor at once launches ProfileLoader in
 * viewModelScope. MIN_DATE (1 January 1900) and TODAY bound the birth date picker. TODAY is read
 * once, when the class loads, and the same instance serves every later use.
 */
package app.profile2;

import app.auth.user.UserAuthenticator;
import app.auth.user.UserProfileSource;
import app.base.BaseViewModel;
import app.core.Checks;

import app.shared.FeedStateFlow;

import kotlinx.coroutines.flow.MutableStateFlow;

import state.StateFlows;

import java.util.Calendar;
import androidx.lifecycle.ViewModelKt;
import app.model2.DateHelpers;

public final class ConfirmUserViewModel extends BaseViewModel {
    public static final Calendar MIN_DATE;
    public static final Calendar TODAY;
    // The day the submit step reads, as the merged coroutine names it.
    public static final Calendar calendar = Calendar.getInstance();

    public final UserProfileSource repository;
    public final UserAuthenticator settings;
    public final FeedStateFlow history;
    public final MutableStateFlow nationalityState;
    public final MutableStateFlow birthDateState;
    public final MutableStateFlow genderState;
    /**
     * The field initializer hands this to BirthdayChanges before the constructor body assigns the
     * repository and the state flows.
     */
    public final BirthdayChanges dateChanges = new BirthdayChanges(this);

    public final MutableStateFlow countryState;
    public final MutableStateFlow submitting;

    static {
        Calendar minDate = DateHelpers.date(1900, 1, 1);

        MIN_DATE = minDate;
        TODAY = Calendar.getInstance();
    }

    public ConfirmUserViewModel(UserProfileSource repository, UserAuthenticator settings) {
        this.repository = repository;
        this.settings = settings;
        // history is built before the state flows.
        this.history = new FeedStateFlow(10);

        this.nationalityState = StateFlows.create(null);
        this.birthDateState = StateFlows.create(null);
        this.genderState = StateFlows.create(null);
        this.countryState = StateFlows.create(null);
        this.submitting = StateFlows.create(Boolean.FALSE);

        // Launched last, after all flows are assigned.
        Checks.launch(ViewModelKt.getViewModelScope(this), null, null, new ProfileLoader(this, null), 3);
    }
}
