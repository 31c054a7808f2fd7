/*
 * Stand-in for Firebase Cloud Messaging's servers, which can't be reached here. It hands the app's messaging
 * service (FCMService) a push token of this install, as the servers do on first start, and delivers a push
 * message to it in the form the servers use (a notification body plus the data extras), so the service builds
 * its notification. The real firebase-messaging library stays in use; only the server side is stood in for.
 */
package push

import android.os.Bundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.util.UUID

object PushStandIn {

    /** This install's push token, made once. */
    val token: String by lazy { "standin-" + UUID.randomUUID().toString().replace("-", "") }

    /** Hands [service] the push token, as the messaging servers do when a token is issued. */
    fun handToken(service: FirebaseMessagingService) = service.onNewToken(token)

    /** Delivers a push message with the notification [body] and the [data] extras to [service]. */
    fun deliver(service: FirebaseMessagingService, body: String?, data: Map<String, String> = emptyMap()) {
        val bundle = Bundle()
        data.forEach { (key, value) -> bundle.putString(key, value) }
        if (body != null) {
            bundle.putString("gcm.n.e", "1")
            bundle.putString("gcm.n.body", body)
        }
        service.onMessageReceived(RemoteMessage(bundle))
    }
}
