package notification

import android.app.NotificationChannel

/** Settings of the app's notification channels. */
object NotificationChannels {
    /** The ride channel shows the running ride, silently and without vibrating. */
    @JvmStatic
    fun configure(channel: NotificationChannel) {
        channel.setSound(null, null)
        channel.enableVibration(false)
    }
}
