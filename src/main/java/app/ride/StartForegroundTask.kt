/*
 * Promotes the service to foreground with a freshly built ride notification.
 */
package app.ride

import com.zalbevio.woo.feature.ride.RideForegroundService

suspend fun RideForegroundService.startForegroundTask() {
    val notification = buildNotification()
    startForeground(12345678, notification)
}
