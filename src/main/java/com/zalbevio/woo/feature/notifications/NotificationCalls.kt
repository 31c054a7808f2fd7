package com.zalbevio.woo.feature.notifications

import app.dispatch.loadNotificationsJob
import app.dispatch.markNotificationsReadJob

/** Loads the inbox into the view model's list. */
suspend fun NotificationViewModel.loadNotifications() = loadNotificationsJob(this)

/** Marks every notification read on the server. */
suspend fun NotificationViewModel.markNotificationsRead() = markNotificationsReadJob(this)
