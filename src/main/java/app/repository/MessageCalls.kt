package app.repository

import app.api.MessageApi

/* The in-app messages calls under the argument names the messages loader gives them. */

suspend fun MessageApi.listMessages(centralGroupId: Int, unreadCount: Int, groupIdLowerThan: Int, pageNumber: Int) =
    listMessages(offset = centralGroupId, pageSize = unreadCount, appVersion = groupIdLowerThan, isAndroid = pageNumber)

suspend fun MessageApi.getLatestMessages(messageId: Int, pageNumber: Int) =
    getLatestMessages(appVersion = messageId, isAndroid = pageNumber)
