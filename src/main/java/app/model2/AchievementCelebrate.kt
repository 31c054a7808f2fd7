/*
 * Gson model for a celebration shown for an achievement, with every field optional.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class AchievementCelebrate(
        @SerializedName("title")
        val title: String?,

        @SerializedName("description")
        val description: String?,

        @SerializedName("image_url")
        val imageUrl: String?
)
