package app.model2

import com.google.gson.annotations.SerializedName

/** [GalleryPreview] is a data class model representing gallery preview images from the API. */
data class GalleryPreview(
    @SerializedName("total")
    private var total: Int,
    @SerializedName("preview")
    private var preview: List<GalleryImage?>
) {
    fun getPreview(): List<GalleryImage?> = preview

    fun getTotal(): Int = total

    /** The preview's images, under the name the spot panel reads them by. */
    fun getImages(): List<GalleryImage?> = preview
}
