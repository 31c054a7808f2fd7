package app.profile.achievements;

import aq.x1_2;

import app.base.BindingFragment;

import app.binding.ProfileAchievementsBinding;

import app.model2.Achievements;
import app.model2.User;

import com.zalbevio.woo.data.model.GameType;
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.JobKt;

public final class ProfileAchievementsLambda extends kn.l_2 implements jn.b_2 {
    public final int achievementId;
    public final ProfileAchievementsFragment fragment;

    public ProfileAchievementsLambda(ProfileAchievementsFragment profileAchievementsFragment, int i) {
        super(1);
        this.achievementId = i;
        this.fragment = profileAchievementsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ym.y_2 unit = ym.y_2.a;
        BindingFragment host = this.fragment;
        switch (this.achievementId) {
            case 0: {
                User user = (User) obj;
                ProfileAchievementsViewModel model = (ProfileAchievementsViewModel) host.getViewModel();
                x1_2 job = model.achievementsJob;
                if (job != null) {
                    JobKt.cancel(job, "Retrieving achievements again", null);
                }
                model.achievementsJob = null;
                if ((user != null ? user.getGameType() : null) == GameType.ALL) {
                    model.achievementsState.h(null);
                } else {
                    model.setLoading(true);
                    model.achievementsJob = ie.f_2.H0(ViewModelKt.getViewModelScope(model), null, null, new LoadAchievementsCoroutine(model, user, null), 3);
                }
                return unit;
            }
            default: {
                Achievements achievements = (Achievements) obj;
                // forces ProfileAchievementsFragment class initialization
                int unused = ProfileAchievementsFragment.DEFAULT_ID;
                ((ProfileAchievementsBinding) host.getBinding()).achievementsView.setAchievements(achievements, false);
                return unit;
            }
        }
    }
}
