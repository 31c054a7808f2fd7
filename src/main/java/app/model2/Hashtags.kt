package app.model2

import app.annotation.NameAlias

data class Hashtags(
    @NameAlias("user") private val userHashtags: List<String>,
    @NameAlias("community") private val communityHashtags: List<String>,
) {

    // Each tag is stored with a leading prefix character, which is dropped here.
    fun getCommunityHashtags(): List<Hashtag>{
        return communityHashtags.map {
            Hashtag(it.substring(1))
        }
    }

    fun getUserHashtags(): List<Hashtag>{
        return userHashtags.map {
            Hashtag(it.substring(1))
        }
    }
}
