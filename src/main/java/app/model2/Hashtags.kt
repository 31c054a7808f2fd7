/*
 * Holds raw user and community hashtag strings and wraps each one in a Hashtag on request, keeping
 * their order.
 */
package app.model2

import app.annotation.NameAlias

data class Hashtags(
    @NameAlias("user") private val userHashtags: List<String>,
    @NameAlias("community") private val communityHashtags: List<String>,
) {

    fun getCommunityHashtags(): List<Hashtag>{
        return communityHashtags.map {
            Hashtag(it)
        }
    }

    fun getUserHashtags(): List<Hashtag>{
        return userHashtags.map {
            Hashtag(it)
        }
    }
}
