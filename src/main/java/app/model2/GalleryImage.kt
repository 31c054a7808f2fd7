package app.model2

import util.HashUtils
import app.gallery.GalleryItem
import com.google.gson.annotations.SerializedName

/** [GalleryImage] is a data class model representing a single image from a gallery. */
data class GalleryImage(
    @SerializedName("session_id")
    private var sessionId: String?,
    @SerializedName("session_picture_url")
    private var sessionPictureUrl: String?,
    @SerializedName("session_time")
    private var sessionTime: Long?,
    @SerializedName("first_name")
    private var firstName: String?,
    @SerializedName("last_name")
    private var lastName: String?,
    @SerializedName("picture_url")
    private var pictureUrl: String?,
    @SerializedName("cover_picture_url")
    private var coverPictureUrl: String?
) : GalleryItem {
    /** Get full name string. */
    fun getFullName(): String = HashUtils.join(firstName, " ", lastName)

    fun getSessionPictureUrl(): String? = sessionPictureUrl

    fun getSessionTime(): Long? = sessionTime

    /** The image's address (the session picture), as the spot panel's gallery preview loads it. */
    fun getUrl(): String? = sessionPictureUrl
}
