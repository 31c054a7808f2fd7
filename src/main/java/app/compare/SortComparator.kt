package app.compare

import app.model2.AchievementCategory
import app.model2.WooWorld
import com.zalbevio.woo.data.model.GameType

/**
 * The app's list orders, chosen by the case the caller passes: 12 puts the WooWorld events in the order they start,
 * 19 puts achievement categories (name and category pairs) in their position's order, 20 puts game types in the
 * order of their names.
 */
class SortComparator(private val case: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (case) {
        12 -> compareValues((first as WooWorld).start, (second as WooWorld).start)
        19 -> compareValues(((first as Pair<*, *>).second as AchievementCategory).getCategoryPosition(),
            ((second as Pair<*, *>).second as AchievementCategory).getCategoryPosition())
        else -> compareValues((first as GameType).name, (second as GameType).name)
    }
}
