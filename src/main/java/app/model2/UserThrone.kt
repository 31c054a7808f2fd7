/*
 * Holds a user id, optional first and last names, a score and an avatar, all read by field alias
 * and all with private setters, so outside code can read them but not assign them. fullName joins
 * the two names with a space through HashUtils.join. Equality and hashing use every field.
 */
package app.model2

import util.HashUtils
import app.annotation.NameAlias

class UserThrone {
    @NameAlias("user_id")
    lateinit var userId: String
        private set
    @NameAlias("first_name")
    private var firstName: String? = null
    @NameAlias("last_name")
    private var lastName: String? = null
    @NameAlias("score")
    var score: Float? = null
        private set
    @NameAlias("avatar")
    var avatar: String? = null
        private set

    val fullName: String
        get() = HashUtils.join(firstName, " ", lastName)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserThrone) return false
        if (userId != other.userId) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (score != other.score) return false
        if (avatar != other.avatar) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + (firstName?.hashCode() ?: 0)
        result = 31 * result + (lastName?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (avatar?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "UserThrone(id=" +
            "$userId, firstName=$firstName, lastName=$lastName, score=$score, avatar=$avatar)"
}
