/*
 * Adapts a deserialized badge category to the AchievementCategory interface, deriving badge
 * counts, a progress label and copies of its badges that carry this category's title.
 */
package app.model2

import com.google.gson.annotations.SerializedName

/** [BadgeCategory] represents a category of badges. */
data class BadgeCategory(
    @SerializedName("position") private val position: Int,
    @SerializedName("unlocked") val availableBadges: List<Badge>?,
    val categoryTitle: String?
) : AchievementCategory {

    val positionValue: Int get() = position

    /**
     * Each badge is copied with this category's title set, so the stored list is not changed.
     */
    override fun getBadges(): ArrayList<Badge>? =
        availableBadges?.mapTo(ArrayList()) { it.copy(categoryTitle = categoryTitle) }

    override fun getTotalCount(): Int? = availableBadges?.size

    override fun getUnlockedCount(): Int? {
        return availableBadges?.let { badges ->
            badges.count { it.unlocked == true }
        } ?: 0
    }

    /**
     * With 2 of 3 badges unlocked this gives "2 / 3"; getUnlockedCount falls back to 0, so this is
     * null only when the badge list is null.
     */
    override fun getProgressText(): TextResource? {
        val unlockedCount = getUnlockedCount() ?: return null
        val totalCount = getTotalCount() ?: return null
        return TextResource("$unlockedCount / $totalCount")
    }

    override fun getCategoryPosition(): Int = position

    override fun getLabel(): TextResource? = categoryTitle?.let { TextResource(it) }
}
