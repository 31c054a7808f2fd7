/*
 * Holds the profile being edited and runs the save chain. On creation it shows loading, loads the
 * profile, mirrors cropped cover and profile pictures into coverImageState and userImageState, and
 * starts a save each time the injected service emits a save request. A save uploads the cover
 * picture, then the profile picture, then reloads the profile, and the step that ends the chain
 * emits Saved on concurrencyGate, which the screen answers by closing. Upload failures stop
 * loading and post a blocking message whose OK continues the chain, and a failed reload offers
 * retry or close.
 */
package com.zalbevio.woo.feature.editprofile

import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import com.zalbevio.woo.R
import com.zalbevio.woo.data.model.Metric
import com.zalbevio.woo.data.model.PictureType
import event.UniqueForwardEventFlow
import app.core.CropManager
import app.core.CropOwner as ImageOwner
import app.core.PendingFileManager
import app.core.PickerHolder
import app.core.PickerOwner
import app.core.ViewerOwner
import java.util.Calendar
import com.zalbevio.woo.feature.selectcountry.CountrySource as GsonConverter
import app.editprofile.EditProfileEvent
import app.editprofile.ResourceHandleHolder
import app.editprofile.loadUserProfile
import app.editprofile.collectMainFlow
import app.editprofile.collectSecondaryFlow
import model.OptionSheet
import permissions.SingleEventLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.model2.BlockingMessage
import app.model2.FileSource
import app.model2.TextResource
import app.model2.User
import app.model2.UserDetails
import org.koin.core.context.GlobalContext
import app.repository.PictureUploader
import app.repository.PreferenceRepository
import app.repository.UserRepository
import app.sheet.BaseSheetItem
import timber.log.Timber
import util.calendarOf
import app.base.BaseViewModel

class EditProfileViewModel(
    val userRepository: UserRepository,
    @JvmField
    val preferenceRepository: PreferenceRepository,
    private val imageUploader: PictureUploader,
    @JvmField
    val converter: GsonConverter,
    val captureImageManager: PendingFileManager,
    val albumImageManager: PickerHolder,
    private val cropImageManager: CropManager
) : BaseViewModel(), ViewerOwner, PickerOwner, ImageOwner {
    /**
     * Resolved from Koin's global context while the view model is built, so Koin must already hold
     * a ResourceHandleHolder definition by then.
     */
    val injectedService: ResourceHandleHolder = GlobalContext.get().get()

    /** The crop manager, under the name the picked pictures' handler crops with. */
    @JvmField
    val cropLauncher: CropManager = cropImageManager

    /**
     * Read once at construction, so a metric changed later is not picked up by this instance.
     */
    val metric: Metric = preferenceRepository.getSelectedMetric()

    @JvmField
    val profileState = MutableStateFlow<User?>(null)
    /**
     * Typed Any? because the crop flows' values are stored as they come. Only a FileSource value
     * is ever uploaded, and anything else counts as nothing to upload.
     */
    @JvmField
    val coverImageState = MutableStateFlow<Any?>(null)
    @JvmField
    val userImageState = MutableStateFlow<Any?>(null)

    // -- Handlers.
    val concurrencyGate = UniqueForwardEventFlow<EditProfileEvent>(10)

    /** The sheets the screen shows (where a picture comes from). */
    @JvmField
    val sheetEvents = SingleEventLiveData<OptionSheet>()

    init {
        // Loading is set before any coroutine below is launched and stays on until loadUserProfile
        // returns.
        setLoading(true)

        viewModelScope.launch {
            loadUserProfile(this@EditProfileViewModel)
            setLoading(false)
        }
        viewModelScope.launch { cropImageManager.coverImages.collect { coverImageState.value = it } }
        viewModelScope.launch { cropImageManager.profileImages.collect { userImageState.value = it } }
        // Each save request restarts the chain from the cover picture. collect runs each
        // saveCoverImage to completion before it takes the next request.
        viewModelScope.launch { injectedService.saveRequests.collect { saveCoverImage() } }
        viewModelScope.launch { collectMainFlow(this@EditProfileViewModel) }
        viewModelScope.launch { collectSecondaryFlow(this@EditProfileViewModel) }
    }

    /**
     * Falls back to a default UserDetails when no profile has loaded, so callers always have
     * details to copy from.
     */
    fun getCurrentProfile(): UserDetails = profileState.value?.details ?: UserDetails()

    /**
     * Ends a successful save: the reloaded user replaces profileState, then Saved is emitted from
     * a new coroutine in viewModelScope. A failure shows the retry and close dialog instead.
     */
    fun refreshByGameType() {
        userRepository.retrieveProfile(
            gameType = preferenceRepository.getDefaultGameType(),
            onSuccess = {
                profileState.value = it
                viewModelScope.launch { concurrencyGate.emit(EditProfileEvent.Saved) }
            },
            onFailure = { showErrorDialog(it) }
        )
    }

    // Uploads the cover image (if any), then continues with the profile image.
    suspend fun saveCoverImage() {
        // Anything but a FileSource, including null, skips the upload and goes straight on with
        // saveProfileImage(false).
        val coverImage = coverImageState.value as? FileSource ?: run {
            Timber.e("No cover image selected, proceeding.")
            saveProfileImage(false)
            return
        }
        val result = imageUploader.uploadPicture(coverImage.file, PictureType.COVER, null)

        if (result.isSuccessful) {
            saveProfileImage(true)
        } else {
            // After a failure the chain pauses until the user taps OK, which continues with the
            // profile picture and reports the cover as not uploaded.
            setLoading(false)

            // The message detail falls back from the error's message, to errorMessage, to a fixed
            // text.
            toasts.postMessage(
                BlockingMessage(
                    title = TextResource(R.string.edit_profile_success_title),
                    text = TextResource(
                        R.string.edit_profile_success_image_cover_failed,
                        result.error?.message ?: result.errorMessage ?: "Unknown error"
                    ),
                    secondaryAction = BaseSheetItem(TextResource(R.string.general_ok)) {
                        viewModelScope.launch { saveProfileImage(false) }
                    }
                )
            )
        }
    }

    suspend fun saveProfileImage(coverImageUploaded: Boolean) {
        // Upload profile image.
        val profileImage = userImageState.value as? FileSource ?: run {
            Timber.e("No profile image selected, proceeding.")

            // With no profile picture to upload, the chain skips the reload only when no cover
            // value is held at all. Any non-null cover value triggers refreshByGameType first,
            // even one that was not a FileSource or whose upload failed.
            if (coverImageState.value == null) {
                concurrencyGate.emit(EditProfileEvent.Saved)
            } else {
                refreshByGameType()
            }

            return
        }
        val result = imageUploader.uploadPicture(profileImage.file, PictureType.USER, null)

        if (result.isSuccessful) {
            refreshByGameType()
        } else {
            setLoading(false)

            // Example: the cover upload succeeded and the profile upload failed, so
            // saveProfileImage(true) picks the text saying the cover succeeded. After a cover
            // failure, the false flag picks the plain text.
            val textRes = if (coverImageUploaded) {
                R.string.edit_profile_success_image_profile_failed_cover_succeeded
            } else {
                R.string.edit_profile_success_image_profile_failed
            }
            // OK still reloads the profile, so a failed profile picture does not stop the save
            // from reaching Saved.
            toasts.postMessage(
                BlockingMessage(
                    title = TextResource(R.string.edit_profile_success_title),
                    text = TextResource(textRes, result.error?.message ?: result.errorMessage ?: "Unknown error"),
                    secondaryAction = BaseSheetItem(TextResource(R.string.general_ok)) { refreshByGameType() }
                )
            )
        }
    }

    /**
     * Close only stops loading and leaves the screen open. Retry repeats the reload, which can
     * show this dialog again.
     */
    private fun showErrorDialog(errorMessage: String) {
        toasts.postMessage(
            BlockingMessage(
                title = TextResource(R.string.edit_profile_error_retrieving_title),
                text = TextResource(R.string.edit_profile_error_retrieving_description_x, errorMessage),
                primaryAction = BaseSheetItem(R.string.general_retry) { refreshByGameType() },
                secondaryAction = BaseSheetItem(R.string.general_close) { setLoading(false) }
            )
        )
    }

    companion object {
        /**
         * These Calendars are created once, when the companion object is initialised. MaxBirthDate
         * and now hold that moment rather than the time they are read, and they are shared mutable
         * instances.
         */
        @JvmField val minBirthDate = calendarOf(1900, 1, 1)

        /** The birth date picker's bounds: from [minBirthDate] to today. */
        @JvmField val MinBirthDate: Calendar = minBirthDate
        @JvmField val MaxBirthDate: Calendar = Calendar.getInstance()

        /** The date the birth date picker opens on when the profile has none. */
        @JvmField val `BirthDateDefault$delegate`: Lazy<Calendar> = lazy { Calendar.getInstance() }

        /**
         * Resolved from Koin on first access, not when the companion loads.
         */
        private val sharedLazy: SharedPreferences by lazy { GlobalContext.get().get() }

        val now: Calendar = Calendar.getInstance()

        /** Shows the error [errorMessage] of loading the profile, with retry and close. */
        fun showErrorDialog(viewModel: EditProfileViewModel, errorMessage: String) = viewModel.showErrorDialog(errorMessage)

        /** Uploads the chosen cover picture, then the profile picture, as the save's continuation calls it. */
        @JvmStatic
        suspend fun saveCoverImage(viewModel: EditProfileViewModel) = viewModel.saveCoverImage()
    }
}
