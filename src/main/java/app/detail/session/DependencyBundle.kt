package app.detail.session

import app.age.AgeVerifier
import app.auth.user.UserLookup
import app.auth.user.UserProfileSource

/** What the draft screen takes from Koin: the signed-in user's source and the yearly check of the user's details, with their neighbours. */
class DependencyBundle(
    // The sessions' repository and the game provider: their classes (repositories.Repository, sources.GameProvider) are not written yet.
    val repository: Any,
    val userSource: UserProfileSource,
    val gameProvider: Any,
    val userLookup: UserLookup,
    val ageVerifier: AgeVerifier,
)
