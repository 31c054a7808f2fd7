package app.editprofile

import com.zalbevio.woo.feature.editprofile.EditProfileViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The edit profile screen's jobs, launched on the view model's scope by its actions (EditProfileActions) and by the
// handler of the profile reload after a save (SaveResultHandler).

/** The user confirmed the message after the save: the screen closes as saved. */
class FinishAfterSaveTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSavedState(model)
}

/** The profile reloaded after the save: the screen closes as saved. */
class SaveFailedTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveSavedStateAlt(model)
}

/** Saves the form, then uploads the chosen pictures. */
class SaveProfileTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveProfileChanges(model)
}

/** The form's values are copied into the profile and pass its checks (EditProfileAction): saves it, then the pictures. */
class FetchAfterDelayContinuation(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveProfileChanges(model)
}

/** Drops the cover picture the form shows, so that none is uploaded. */
class RemoveCoverTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.coverImageState.setValue(null)
}

/** Drops the profile picture the form shows, so that none is uploaded. */
class RemoveProfileImageTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = model.userImageState.setValue(null)
}

/** The changes are dropped: the screen closes. */
class DiscardChangesTask(private val model: EditProfileViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveCloseState(model)
}
