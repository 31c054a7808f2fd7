/*
 * Holds a leaderboard rank read by field alias: a raw position, a total and a score string, where
 * the sentinel -1 is reported as no position.
 */
package app.model2

import app.annotation.NameAlias

class Rank {
    @NameAlias("position")
    private var rawPosition: Long? = null

    // A position of -1 is reported as no position
    val position: Long?
        get() {
            // Only the exact value -1 becomes null; any other negative value passes through
            // unchanged.
            if (rawPosition != null && rawPosition == -1L) return null
            return rawPosition
        }


    @NameAlias("total")
    var total: Long? = null
        private set

    @NameAlias("score")
    private var score: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Rank) return false

        // The comparison uses the raw value, so a rank holding -1 is not equal to one holding
        // null, even though both report a null position.
        if (rawPosition != other.rawPosition) return false
        if (total != other.total) return false
        if (score != other.score) return false

        return true
    }

    override fun hashCode(): Int {
        var result = rawPosition.hashCode()
        result = 31 * result + total.hashCode()
        result = 31 * result + score.hashCode()
        return result
    }

    override fun toString() = "Rank(position=$rawPosition, total=$total, score=$score)"
}
