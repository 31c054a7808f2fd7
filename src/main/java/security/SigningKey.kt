package security

import com.zalbevio.woo.data.model.Gender

/** The gender a user detail update sends, by the key the backend knows it by. */
class SigningKey(private val gender: Gender) {
    fun getKey(): String = gender.key
}
