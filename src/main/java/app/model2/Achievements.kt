/*
 * Gson model of a user's achievements that flattens milestone and badge categories into one
 * ordered list.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class Achievements(
    @SerializedName("milestones") val milestones: HashMap<String, MilestoneCategory>?,
    @SerializedName("badges") val badges: HashMap<String, BadgeCategory>
) {
    /**
     * Unlocked milestones come first, then available badges, each grouped by category and ordered
     * by position, with ties broken by key.
     */
    fun collectItems(): ArrayList<Any> {
        val result = ArrayList<Any>()
        // categories are sorted by their position
        milestones?.toSortedMap(Comparator { a, b ->
            if (milestones?.get(a) != null && milestones[b] != null) {
                // For example, positions c=0, a=1, b=1 give the order c, a, b; the key tie-break
                // keeps distinct keys from comparing equal, which would make the sorted map merge
                // them.
                milestones[a]!!.position.compareTo(milestones[b]!!.position).let { if (it != 0) it else a.compareTo(b) }
            } else {
                0
            }
        })?.forEach { category ->
            result.addAll(category.value.unlocked)
        }
        // Badges are never null here, unlike milestones; a category whose availableBadges is null
        // adds nothing.
        badges.toSortedMap(Comparator { a, b ->
            if (badges[a] != null && badges[b] != null) {
                badges[a]!!.positionValue.compareTo(badges[b]!!.positionValue).let { if (it != 0) it else a.compareTo(b) }
            } else {
                0
            }
        }).forEach { category ->
            result.addAll(category.value.availableBadges ?: emptyList())
        }

        return result
    }
}
