/*
 * Holds one punch-card trick's landed flag, score and name, which only this class can set, and
 * compares tricks by value over those three fields.
 */
package app.model2

import app.annotation.NameAlias

/**
 * Entity containing basic trick info for punch cards
 */
class PunchCardTrick : TrickSummary{

    @field:NameAlias("landed")
    override var isLanded: Boolean? = null
        private set

    @field:NameAlias("score")
    var score: Int? = null
        private set

    @field:NameAlias("name")
    override var name: String? = null
        private set

    /**
     * Same value as [isLanded]
     */
    override val landed: Boolean?
        get() = isLanded

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PunchCardTrick) return false

        if (isLanded != other.isLanded) return false
        if (score != other.score) return false
        if (name != other.name) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes the same three fields that equals compares, counting null as 0, so equal tricks
        // hash alike; for example, null, 5 and null give 31*5+0 = 155.
        var result = isLanded?.hashCode() ?: 0
        result = 31 * result + (score ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PunchCardTrick(landed=$isLanded, score=$score, name=$name)"
    }
}
