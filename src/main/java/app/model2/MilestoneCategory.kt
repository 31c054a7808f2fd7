/*
 * Holds one achievement category of milestones: the unlocked ones plus an optional next milestone,
 * all with private setters. The category methods turn the next milestone's gap, number and unit
 * into display text, whole percents and one list of items for display, and treat a missing next
 * milestone as a zero gap.
 */
package app.model2

import app.annotation.NameAlias
import com.zalbevio.woo.R

/**
 *
Milestones model parsed from the following sample.

"milestones": {
	"type": 6,
	"unlocked": [
	{
	"name": "m7",
	"percentage_completion": 100
	},
	{
	"name": "m8"
	}
	],
	"next_milestone": {
	"name": "m5",
	"total_gap": 0.95999999,
	"number": 0.95999999,
	"unit": "kg"
	}
 */
class MilestoneCategory : AchievementCategory {
    @NameAlias("position")
    var position: Int = 0
        private set

    @NameAlias("unlocked")
    var unlocked: List<Milestone> = emptyList()
        private set

    @NameAlias("next_milestone")
    private var milestoneNext: MilestoneNext? = null

    override fun getCategoryPosition(): Int {
        return position
    }

    /**
     * Shows the next milestone's formatted gap, or an empty string when there is no next milestone
     * or it lacks a number or unit.
     */
    override fun getNextMilestoneText(): TextResource {
        return TextResource(R.string.achievements_milestones_x_to_next, milestoneNext?.getFormattedGap()?.toString() ?: "")
    }

    /**
     * Truncates toward zero, so a total gap of 0.257 gives 25; a missing next milestone or total
     * gap counts as 0.
     */
    override fun getGapPercent(): Int {
        val totalGap  = milestoneNext?.totalGap?:0f
        return (totalGap*100).toInt()
    }

    /**
     * Both values are truncated separately before subtracting: total gap 0.5 and number 0.25 give
     * 50 - 25 = 25, and a missing number subtracts nothing.
     */
    override fun getRemainingPercent(): Int {
        val gap = milestoneNext?.number?:0f
        return getGapPercent() - (gap*100).toInt()
    }

    /**
     * Unlocked milestones come first in their given order and the next milestone, when present,
     * comes last, so the list mixes two types.
     */
    override fun getItems(): ArrayList<Any> {
        val items = ArrayList<Any>()
        items.addAll(unlocked)
        milestoneNext?.let {
            // only add the next milestone when one is returned
            items.add(it)
        }
        return items
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MilestoneCategory) return false

        if (position != other.position) return false
        if (unlocked != other.unlocked) return false
        if (milestoneNext != other.milestoneNext) return false

        return true
    }

    /**
     * Combines the same three fields that equals compares, so equal categories hash alike.
     */
    override fun hashCode(): Int {
        var result = position.hashCode()
        result = 31 * result + unlocked.hashCode()
        result = 31 * result + (milestoneNext?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MilestoneCategory(position=$position, unlocks=$unlocked, milestoneNext=$milestoneNext)"
    }
}
