package app.auth.user

import app.model3.FilterSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** The signed-in user as the stored profile gives it, or null when nobody is signed in. */
suspend fun UserProfileSource.signedInUser(): FilterSelection? =
    loadProfile() as? FilterSelection

/** The signed-in user, as a flow that gives it once read. */
val UserProfileSource.profileData: Flow<FilterSelection?>
    get() = flow { emit(signedInUser()) }
