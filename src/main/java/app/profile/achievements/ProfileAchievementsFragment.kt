/*
 * Wires the achievements tab to its state once the view is ready. Profile state and achievements
 * state are each observed through an AppStateObserver, tagged 0 and 1 respectively. The games flow
 * is also combined with the achievements state through SessionStateLambda, and that result is
 * observed. Every observation is bound to the view's lifecycle rather than the fragment's.
 */
package app.profile.achievements

import androidx.lifecycle.asLiveData
import app.binding.ProfileAchievementsBinding
import app.profile3.SessionStateLambda
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.profile.achievements.ProfileAchievementsViewModel
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.combine
import util.observeIn

class ProfileAchievementsFragment :
    BaseHiltFragment<ProfileAchievementsBinding, ProfileAchievementsViewModel>() {
    companion object {
        /**
         * Tag given to the profile-state observer, while the achievements observer gets 1.
         */
        const val INITIAL_STATE = 0

        /** The same, as the tab's state holders name it. */
        const val DEFAULT_ID = INITIAL_STATE
    }

    override fun getViewModelClass(): KClass<ProfileAchievementsViewModel> {
        return ProfileAchievementsViewModel::class
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_achievements

    override fun onAfterViewSetup() {
        // Using viewLifecycleOwner stops these observers when the view is destroyed, even if the
        // fragment instance is kept.
        profileViewModel.profileState.asLiveData().observe(viewLifecycleOwner, AppStateObserver(this, INITIAL_STATE))
        viewModel.achievementsState.asLiveData()
            .observe(viewLifecycleOwner, AppStateObserver(this, 1))

        // combine emits nothing until both the games flow and the achievements state have produced
        // a value, then emits on each later change of either.
        val dataLiveEvent =
            profileViewModel.gamesFlow.combine(
                viewModel.achievementsState,
                SessionStateLambda(this)
            ).asLiveData()
        dataLiveEvent.observeIn(this.viewLifecycleOwner)

    }

}
