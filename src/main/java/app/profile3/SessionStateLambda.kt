package app.profile3

import app.profile.achievements.ProfileAchievementsFragment

/** The achievements tab's empty state, drawn from whether the profile is the user's own and its achievements. */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SessionStateLambda(fragment: ProfileAchievementsFragment): suspend (Boolean, Any?) -> Unit =
    EmptyStateLambda(fragment, null, 1) as suspend (Boolean, Any?) -> Unit
