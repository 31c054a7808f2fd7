package app.repository

import app.api.PushTokenApi
import app.callback.CompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import java.io.IOException
import kotlin.coroutines.suspendCoroutine

/**
 * Repository responsible for handling the retrieval and uploading of Firebase tokens
 * to the backend server.
 *
 */
class FirebaseTokenRepository(private val api: PushTokenApi) {

    suspend fun uploadToken() {
        val token = awaitToken("check")

        // Ensure the upload operation runs on the IO dispatcher for background operations
        withContext(Dispatchers.IO) {
            if (token == null) {
                Timber.Forest.d("No Firebase token received, not sending it.")
                return@withContext
            }

            val ur = mapOf("firebase_token" to token)

            try {
                // Send the token to the server and log the outcome.

                val response = api.registerFirebaseToken(ur)
                if (response.raw().isSuccessful) {
                    Timber.Forest.d("Firebase token updated successfully")
                } else {
                    Timber.Forest.d("Firebase token update failed")
                }

            } catch (e: IOException) {
                e.printStackTrace()
                Timber.Forest.d("Firebase token update error: ${e.message}")
            }
        }
    }

    /** Sends the new push token that the messaging service handed over. */
    suspend fun sendToken(token: String) {
        withContext(Dispatchers.IO) {
            try {
                val response = api.registerFirebaseToken(mapOf("firebase_token" to token))
                Timber.Forest.d("Firebase token sent: ${response.raw().isSuccessful}")
            } catch (e: IOException) {
                Timber.Forest.d("Firebase token send error: ${e.message}")
            }
        }
    }

    /** This device's push token (for logout), [label] naming the caller in the log. */
    suspend fun awaitSession(label: String): String? = awaitToken(label)

    private suspend fun awaitToken(label: String): String? = suspendCoroutine { continuation ->
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
                CompleteListener(
                    1,
                    label,
                    continuation
                )
            )
    }
}
