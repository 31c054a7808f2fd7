/*
 * Runs one edit-profile action for the activity, chosen by actionId, as a no-argument Kotlin
 * function: invoke always calls perform and returns Unit. Ids 0 to 3 adjust the bottom space, move
 * focus to the city field or hide the keyboard. Any other id submits the form: it copies the
 * email, city and numeric fields into profileState and checks the first and last names. When both
 * names pass, it launches FetchAfterDelayContinuation in the view model's scope.
 */
package app.editprofile;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.editprofile.EditProfileActivity;
import com.zalbevio.woo.feature.editprofile.EditProfileViewModel;

import kotlin.jvm.functions.Function0;
import app.binding.EditProfileBinding;
import app.core.Checks;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Lambda;
import app.model2.SpotMessage;
import app.model2.User;
import app.model2.UserDetails;
import app.util.NumberParsers;
import permissions.DistanceUnit;
import kotlin.Unit;

import timber.log.Timber;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class EditProfileAction extends Lambda implements Function0 {

    /**
     * Selects the branch in perform; any value other than 0 to 3 means submit.
     */
    public final int actionId;
    public final EditProfileActivity activity;

    public EditProfileAction(EditProfileActivity editProfileActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = editProfileActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                perform();
                return unit;
            case 1:
                perform();
                return unit;
            case 2:
                perform();
                return unit;
            case 3:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.actionId) {
            case 0:
                EditProfileActivity.adjustBottomSpace(this.activity);
                return;
            case 1:
                ((EditProfileBinding) this.activity.getBinding()).cityInput.requestFocus();
                return;
            case 2:
                EditProfileActivity.hideKeyboard(this.activity);
                return;
            case 3:
                EditProfileActivity.hideKeyboard(this.activity);
                return;
            default:
                EditProfileViewModel viewModel = (EditProfileViewModel) this.activity.getViewModel();
                String text = ((EditProfileBinding) this.activity.getBinding()).emailInput.getText();
                String text2 = ((EditProfileBinding) this.activity.getBinding()).cityInput.getText();
                // Null when the bioInput text is not a whole number.
                Integer weightInput = NumberParsers.toIntOrNull(((EditProfileBinding) this.activity.getBinding()).bioInput.getText());
                // While a load is running, the submission is only logged, but the keyboard is
                // still hidden at the end.
                if (Intrinsics.areEqual(viewModel.loading.getValue(), Boolean.TRUE)) {
                    Timber.Forest.w("Still loading, ignoring submission.");
                } else {
                    DistanceUnit distanceUnit = viewModel.preferenceRepository.getDistanceUnit();
                    MutableStateFlow profileState = viewModel.profileState;
                    User user = (User) profileState.getValue();
                    float zero = 0.0F;
                    UserDetails details;
                    Float weight;
                    float floatValue;
                    // Stored weight, or 0 when there is no user, no details or no weight.
                    if (user != null && (details = user.getDetails()) != null && (weight = details.getWeight()) != null) {
                        floatValue = weight;
                    } else {
                        floatValue = 0.0F;
                    }
                    // If the stored weight, rounded in the user's distance unit, equals the typed
                    // number, the stored unrounded value is kept. This way, saving unchanged input
                    // does not replace it with a rounded conversion. Otherwise the typed number,
                    // or 0 when it did not parse, is converted to metric.
                    Float newWeight = Intrinsics.areEqual(distanceUnit.toRoundedInt(Float.valueOf(floatValue)), weightInput) ? Float.valueOf(floatValue)
                            : distanceUnit.toMetric(Float.valueOf(weightInput != null ? weightInput.intValue() : zero));
                    User user2 = (User) profileState.getValue();
                    // Email, city and weight go into a copy of the current profile; a null user
                    // leaves profileState null.
                    profileState.setValue(user2 != null ? User.copyWith(user2, null, null, UserDetails.copyWith(viewModel.getCurrentProfile(), null, null, null, text, text2, newWeight, null, null, null, null, -113), 959) : null);
                    String firstName = viewModel.getCurrentProfile().getFirstName();
                    int valid;
                    // A missing name counts as length 0. The first name is checked before the
                    // last, so at most one error message is posted per submission.
                    if ((firstName != null ? firstName.length() : 0) < 2) {
                        viewModel.postMessage(new SpotMessage(R.string.edit_profile_error_first_name_too_short));
                        valid = 0;
                    } else {
                        String lastName = viewModel.getCurrentProfile().getLastName();
                        if ((lastName != null ? lastName.length() : 0) >= 2) {
                            valid = 1;
                        } else {
                            viewModel.postMessage(new SpotMessage(R.string.edit_profile_error_last_name_too_short));
                            valid = 0;
                        }
                    }
                    // The fetch is launched only after both names have passed.
                    if (valid != 0) {
                        Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new FetchAfterDelayContinuation(viewModel, null), 3);
                    }
                }
                // Reached on every submit path, including the ignored one while loading.
                EditProfileActivity.hideKeyboard(this.activity);
                return;
        }
    }
}
