/*
 * Handles push messages and token refreshes. onCreate fills both repositories from the service
 * component before any callback uses them. onMessageReceived drops messages without a notification
 * body. Otherwise it builds a one-shot intent to SplashActivity carrying the data payload as
 * extras, puts it in a notification on the default channel, and posts it under a random id.
 * onNewToken hands the new token to the token repository off the main thread.
 */
package com.zalbevio.woo.service

import android.app.PendingIntent
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.splash.SplashActivity
import dagger.hilt.android.AndroidEntryPoint
import app.repository.FirebaseTokenRepository
import app.repository.PreferenceRepository
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber
import app.di.AppComponent2
import app.di.FactoryProvider
import dagger.hilt.android.internal.managers.ServiceComponentManager

@AndroidEntryPoint
class FCMService : FirebaseMessagingService() {

    @Inject
    lateinit var repository: FirebaseTokenRepository

    @Inject
    lateinit var preferenceRepository: PreferenceRepository

    // The injection Hilt's generated base would make: the fields from the application's service component.
    override fun onCreate() {
        super.onCreate()
        // Throws ClassCastException if the generated component does not implement FactoryProvider.
        val component = (ServiceComponentManager(this).generatedComponent() as FactoryProvider).component
        repository = FirebaseTokenRepository(AppComponent2.createAuthService(component))
        preferenceRepository = component.preferenceRepositoryProvider.get() as PreferenceRepository
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A data-only message has no notification, which also lands here.
        if (remoteMessage.notification?.body == null) {
            Timber.w("Received empty push notification, ignoring")
            return
        }

        val intent = Intent(this, SplashActivity::class.java)

        // Each data key and value pair becomes a string extra; empty data gives an empty bundle.
        val bundle = bundleOf(*remoteMessage.data.toList().toTypedArray())

        intent.putExtras(bundle)
        // Random notification id between 0 and 998, also the request code of its own pending intent
        val notificationId = Random().nextInt(999)
        // The request code is the notification id, so messages with different ids get separate
        // pending intents. If two draw the same id and the intent matches, FLAG_UPDATE_CURRENT
        // swaps in the newer extras.
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val builder = NotificationCompat.Builder(
            this,
            getString(R.string.notifications_channel_default_id)
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setContentText(remoteMessage.notification?.body)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(remoteMessage.notification?.body)
            )
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)

        val notification = builder.build()

        val notificationManager = NotificationManagerCompat.from(this)
        // With a null tag, a later message that draws the same id replaces a notification still on
        // screen.
        notificationManager.notify(null, notificationId, notification)
    }

    override fun onNewToken(token: String) {
        // A fresh scope on Dispatchers.IO keeps the token send off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            repository.sendToken(token)
        }
    }
}
