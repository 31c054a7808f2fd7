/*
 * Wraps one backend API, chosen at construction, and turns its calls into result objects. Each
 * secondary constructor stores its argument in source with a fixed kind number, and each method
 * casts source back to the type it needs, so a method only works on an instance built over the
 * matching API. Hashtag lookups go through fetchByGameType, which folds HTTP success, HTTP failure
 * and thrown exceptions into one ApiResult. Picture upload builds a multipart form and maps the
 * upload's CallResult to a ResultBase.
 */
package app.repository

import android.webkit.MimeTypeMap
import app.api.CouponApi
import app.api.HashtagApi
import app.api.NotificationApi
import app.api.UserDataApi
import app.core.Checks
import app.data.model.CallSuccess
import app.data.model.FailureResult
import app.data.model.CallError
import app.data.model.error
import app.model2.ApiResult
import com.zalbevio.woo.data.model.GameType
import com.zalbevio.woo.data.model.PictureType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import ride.session.EmptyResult
import ride.session.ErrorResult
import ride.session.ResultBase
import java.io.File
import app.network.ErrorParser
import app.model2.Hashtag
import app.model2.Hashtags
import app.model2.Notification2
import app.data.model.PagedResponse
import app.repository.PictureUploader as UploadRepository

/**
 * kind records which constructor built the instance (0 coupon, 1 hashtag, 2 notification, 3 user
 * data, 4 upload); no method shown here reads it.
 */
class ApiRepository private constructor(
    val kind: Int,
    val source: Any
) {

    constructor(api: HashtagApi) : this(1, api)

    /** The user's own hashtags, as the hashtag search lists them. */
    suspend fun getHashtags(): List<Hashtag> = (fetchByGameType(GameType.ALL).data as? Hashtags)?.getUserHashtags().orEmpty()

    /** The community's popular hashtags, suggested by the hashtag search. */
    suspend fun getSuggestedHashtags(): List<Hashtag> = (fetchByGameType(GameType.ALL).data as? Hashtags)?.getCommunityHashtags().orEmpty()

    constructor(api: NotificationApi) : this(2, api)

    /** The user's notifications, for the unread count the feed's toolbar shows. */
    suspend fun getNotifications(): TypedResult<PagedResponse<Notification2>> = typedCall { (source as NotificationApi).getNotifications() }

    /** The backend API this repository was built over, under the name the notification calls give it. */
    val service: Any get() = source

    /**
     * Both cast service to NotificationApi and return the API call's result unchanged, so on any
     * other instance they throw ClassCastException.
     */
    suspend fun fetchPendingJumps() = (service as NotificationApi).getNotifications()
    suspend fun clearPending() = (service as NotificationApi).markAllNotificationsRead()

    constructor(api: CouponApi) : this(0, api)

    constructor(repository: UploadRepository) : this(4, repository)

    constructor(api: UserDataApi) : this(3, api)

    /**
     * coroutineScope makes the call wait for every coroutine that block starts, and a failure in
     * one cancels the others before it propagates.
     */
    suspend fun execute(block: suspend () -> ApiResult): ApiResult {
        return coroutineScope {
            block()
        }
    }

    /** The hashtags of [gameType] (the user's own and the community's), as the hashtag search asks for them. */
    suspend fun fetchHashtags(gameType: GameType?): ApiResult = fetchByGameType(gameType)

    suspend fun fetchByGameType(gameType: GameType?): ApiResult {
        return try {
            // The cast sits inside the try, so on an instance built over another API this returns
            // an ApiResult with code -1 instead of throwing; a null gameType sends null as the
            // filter.
            val api = source as HashtagApi
            val response = api.getPopularHashtags(gameType?.serializedName)
            val raw = response.raw()

            if (raw.isSuccessful) {
                ApiResult(
                    data = response.body(),
                    code = raw.code
                )
            } else {
                ApiResult(
                    data = null,
                    code = raw.code,
                    errorBody = ErrorParser.parse(response),
                    errorMessage = raw.message
                )
            }
        } catch (e: Exception) {
            // Code -1 marks a failure with no HTTP response at all, keeping only the exception's
            // message.
            ApiResult(
                data = null,
                code = -1,
                errorBody = null,
                errorMessage = e.message
            )
        }
    }

    suspend fun uploadPicture(
        imageFile: File,
        pictureType: PictureType,
        pictureTypeId: String?
    ): ResultBase {
        // This cast is outside any try, so an instance built over another API throws here.
        val repository = source as UploadRepository
        val absolutePath = imageFile.absolutePath
        // The extension is taken from the path; when none is found, mimeType stays null and the
        // fallback string is what reaches toMediaTypeOrNull.
        val extension = MimeTypeMap.getFileExtensionFromUrl(absolutePath)
        val mimeType = if (extension != null) {
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        } else {
            null
        }
        val requestBody = imageFile.asRequestBody((mimeType ?: "").toMediaTypeOrNull())
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        // The file part is always named imgUpload with filename image.jpeg, whatever the file's
        // real extension.
        builder.addPart(MultipartBody.Part.createFormData("imgUpload", "image.jpeg", requestBody))
        builder.addFormDataPart("type", pictureType.serializedName)
        // The id field is sent only when an id is given.
        if (pictureTypeId != null) {
            builder.addFormDataPart("id", pictureTypeId)
        }
        val res = withContext(Dispatchers.IO) {
            UploadPictureRequest(
                repository,
                builder
            )()
        }
        // A CallError keeps its server message, a FailureResult's error is turned into text by
        // Checks.errorMessageOf, and every other result, CallSuccess included, becomes
        // EmptyResult.instance.
        return when (res) {
            is CallError -> ErrorResult(
                res.message
            )
            is FailureResult -> ErrorResult(
                Checks.errorMessageOf(res.error),
            )
            else -> EmptyResult.instance
        }
    }

}
