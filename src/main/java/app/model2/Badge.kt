package app.model2

import com.google.gson.annotations.SerializedName

/** [Badge] is a data class model representing a badge achievement from the API. */
data class Badge(
    @SerializedName("id")
    private val id: Id?,
    @SerializedName("unlocked")
    val unlocked: Boolean?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("level")
    val level: Int?,
    /** The title of the category the badge belongs to. */
    val categoryTitle: String?
) : Achievement
