package app.model2

/** All achievements shown as one category: the milestones and badges in the order the backend sorts them. */
class AchievementDataWrapper(private val data: Achievements?) : AchievementCategory {

    override fun getCategoryPosition(): Int = 0

    override fun getItems(): Collection<Any>? = data?.collectItems()
}
