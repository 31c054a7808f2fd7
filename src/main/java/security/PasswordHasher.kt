package security

import java.security.MessageDigest

/** The password as the app sends it to the backend: its SHA-256 digest, in lower-case hex. */
object PasswordHasher {
    @JvmStatic
    fun hash(password: String): String =
        MessageDigest.getInstance("SHA-256").digest(password.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
