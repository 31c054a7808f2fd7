package app.repository

import app.api.NotificationApi

/** The backend API this repository was built over, under the name the smaller copy gave it. */
val ApiRepository.service: Any get() = source

suspend fun ApiRepository.fetchPendingJumps() = (service as NotificationApi).getNotifications()

suspend fun ApiRepository.clearPending() = (service as NotificationApi).markAllNotificationsRead()
