package com.zalbevio.woo.feature.editprofile

import app.auth.user.signedInUser
import app.core.Checks
import app.core.CropManager
import app.core.CroppedResult
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.editprofile.ResourceHandleHolder
import app.model2.FileSource
import app.model2.User
import app.repository.UserRepository
import com.zalbevio.woo.feature.component.ProfileEditInputView
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.data.model.GameType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/** The cropped cover pictures, as files to upload. */
val CropManager.coverImages: Flow<Any?> get() = croppedImages("cover")

/** The cropped profile pictures, as files to upload. */
val CropManager.profileImages: Flow<Any?> get() = croppedImages("profile")

private fun CropManager.croppedImages(tag: String): Flow<Any?> =
    cache.flow.filterIsInstance<CroppedResult>().filter { it.tag == tag }.map { FileSource(it.file) }

/**
 * Requests to upload the picked pictures apart from a save. The save action runs the profile update, which goes
 * on to the uploads itself, so nothing else asks.
 */
val ResourceHandleHolder.saveRequests: Flow<Unit> get() = emptyFlow()

/**
 * Loads the signed-in rider's profile with the figures of [gameType], then hands it to [onSuccess], or the error's
 * message to [onFailure].
 */
fun UserRepository.retrieveProfile(gameType: GameType?, onSuccess: (User) -> Unit, onFailure: (String) -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
        val userId = GlobalContext.get().get<ResourceHandleHolder>().handle.signedInUser()?.userId
        if (userId == null) {
            onFailure("Missing user id")
            return@launch
        }
        when (val result = loadGameData(userId, gameType ?: GameType.ALL)) {
            is CallSuccess -> onSuccess(result.data as User)
            is CallError -> onFailure(result.message)
            is FailureResult -> onFailure(Checks.messageFor(result.exception))
            else -> onFailure(result.toString())
        }
    }
}

/** The weight unit of the unit system, as the form's weight input shows it. */
val Metric.weightLabel: Int
    get() = if (this == Metric.METRIC_SI) R.string.profile_weight_kg else R.string.profile_weight_lbs

/** Runs [callback] when the input's keyboard action (next, done) is pressed. */
@Suppress("UNCHECKED_CAST")
fun ProfileEditInputView.setOnEditorImeAction(callback: () -> Unit) =
    setOnEditorImeAction(callback as kotlin.jvm.functions.Function0<Unit>)
