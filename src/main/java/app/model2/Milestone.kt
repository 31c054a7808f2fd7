package app.model2

import com.google.gson.annotations.SerializedName

/** [Milestone] is a data class model representing a milestone achievement from the API. */
data class Milestone(
    @SerializedName("_id")
    private var id: Id,
    @SerializedName("level")
    private var level: Int?
) : Achievement {

    /** URL to the milestone's thumbnail image (250x250). */
    fun getThumbnailUrl(): String? =
        id?.value?.let { "https://api.example/v1/image/resize/250/250/$it" }

    /** URL to the milestone's detail image (1200x1200). */
    fun getLargeImageUrl(): String? =
        id?.value?.let { "https://api.example/v1/image/resize/1200/1200/$it" }
}
