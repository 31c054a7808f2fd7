package app.repository

import app.api.NotificationApi

class ApiRepository(private val service: Any) {

        suspend fun fetchPendingJumps() = (service as NotificationApi).getNotifications()
        suspend fun clearPending() = (service as NotificationApi).markAllNotificationsRead()


    }
