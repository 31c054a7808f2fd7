/*
 * Holds the next milestone's total gap, current number and unit, and formats the number with its
 * unit for display; equality and hashing cover all three fields, nulls included.
 */
package app.model2

import app.annotation.NameAlias

/**
[
"total_gap": 2.02000,
"number": 0.02000,
"unit": "kg",
]
 */
class MilestoneNext : Achievement {

    @NameAlias("total_gap")
    var totalGap: Float? = null
        private set

    @NameAlias("number")
    var number: Float? = null
        private set

    @NameAlias("unit")
    private var unit: String? = null

    /**
     * Returns null unless both number and unit are set; number 0.02 with unit kg gives "+0.02kg",
     * with no space between them.
     */
    fun getFormattedGap(): String? {
        return number?.let { num ->
            unit?.let { unt ->
                "+" + num.toString() + unt
            } ?: null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MilestoneNext) return false

        if (totalGap != other.totalGap) return false
        if (number != other.number) return false
        if (unit != other.unit) return false

        return true
    }

    override fun hashCode(): Int {
        var result = totalGap?.hashCode() ?: 0
        result = 31 * result + (number?.hashCode() ?: 0)
        result = 31 * result + (unit?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MilestoneNext(totalGap=$totalGap, number=$number, unit=$unit)"
    }
}
