/*
 * Holds a jump download result, the SDK sessions and downloaded count, and the reconnect counter
 * with its maximum try count.
 */
package com.zalbevio.woo.bluetooth.java.model

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult

import java.util.LinkedList

data class DownloadJumps(
    val downloadJumpsResult: DownloadJumpsResult? = null,
    val sdkSessions: LinkedList<SdkSession>? = null,
    val jumpsDownloadedCount: Int? = null,
    val reconnectCounter: Int = 0,
    val reconnectMaxTryCount: Int = 0
)
