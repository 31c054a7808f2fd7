/*
 * One Function1 class serves two fragment callbacks, chosen by achievementId. With 0 it reacts to
 * a new User by restarting the view model's achievements load. With any other value it renders the
 * received Achievements into the binding's achievements view. Both paths return Unit.
 */
package app.profile.achievements;

import kotlinx.coroutines.Job;

import app.base.BindingFragment;

import app.binding.ProfileAchievementsBinding;

import app.model2.Achievements;
import app.model2.User;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.JobKt;

public final class ProfileAchievementsLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int achievementId;
    public final ProfileAchievementsFragment fragment;

    public ProfileAchievementsLambda(ProfileAchievementsFragment profileAchievementsFragment, int i) {
        super(1);
        this.achievementId = i;
        this.fragment = profileAchievementsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        BindingFragment host = this.fragment;
        switch (this.achievementId) {
            case 0: {
                User user = (User) obj;
                ProfileAchievementsViewModel model = (ProfileAchievementsViewModel) host.getViewModel();
                // Cancelling and clearing the previous job first keeps at most one achievements
                // load running, the one started for the latest user.
                Job job = model.achievementsJob;
                if (job != null) {
                    JobKt.cancel(job, "Retrieving achievements again", null);
                }
                model.achievementsJob = null;
                // A null user has no game type, so it takes the else branch and starts a load with
                // null. Only GameType.ALL clears the state without loading.
                if ((user != null ? user.getGameType() : null) == GameType.ALL) {
                    model.achievementsState.setValue(null);
                } else {
                    // The loading flag is set before launch, so it is already on when the
                    // coroutine starts.
                    model.setLoading(true);
                    // The new job is stored so that the next user emission can cancel it.
                    model.achievementsJob = kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadAchievementsCoroutine(model, user, null));
                }
                return unit;
            }
            default: {
                Achievements achievements = (Achievements) obj;
                // forces ProfileAchievementsFragment class initialization
                int unused = ProfileAchievementsFragment.INITIAL_STATE;
                ((ProfileAchievementsBinding) host.getBinding()).achievementsView.showAchievements(achievements, false);
                return unit;
            }
        }
    }
}
