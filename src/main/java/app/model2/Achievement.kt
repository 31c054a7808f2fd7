package app.model2

/** An item of the achievements lists: a milestone, the next milestone, or a badge. */
interface Achievement

/**
 * A category of achievements: a group of badges, or a kind of milestone with the gap to the next
 * one. Each kind answers the members it has; the others fall back to the defaults.
 */
interface AchievementCategory {
    fun getCategoryPosition(): Int

    fun getLabel(): TextResource? = null

    fun getBadges(): ArrayList<Badge>? = null

    fun getItems(): Collection<Any>? = getBadges()

    fun getTotalCount(): Int? = null

    fun getUnlockedCount(): Int? = null

    fun getProgressText(): TextResource? = null

    fun getProgress(): Int? = getUnlockedCount()

    fun getMax(): Int? = getTotalCount()

    fun getNextMilestoneText(): TextResource? = null

    fun getGapPercent(): Int = 0

    fun getRemainingPercent(): Int = 0
}
