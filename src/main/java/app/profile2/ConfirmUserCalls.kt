package app.profile2

import app.auth.user.UserProfileSource
import app.auth.user.signedInUser
import app.model3.FilterSelection

/** The signed-in rider's stored profile, which the confirm-details screen starts from. */
internal suspend fun UserProfileSource.getProfile(): FilterSelection? = signedInUser()

/** The stored birthday, under the name the confirm-details screen reads. */
internal val FilterSelection.birthDate get() = birthday

/** The stored nationality (the country), under the name the confirm-details screen reads. */
internal val FilterSelection.nationality get() = country
