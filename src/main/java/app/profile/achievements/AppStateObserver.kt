package app.profile.achievements

import androidx.lifecycle.Observer

/** Hands the achievements tab's states to its step of [kind]: 0 the profile shown (fetch), 1 its achievements (show). */
class AppStateObserver(private val fragment: ProfileAchievementsFragment, private val kind: Int) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        ProfileAchievementsLambda(fragment, kind).invoke(value)
    }
}
