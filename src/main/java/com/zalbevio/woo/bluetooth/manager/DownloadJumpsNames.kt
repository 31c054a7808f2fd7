/*
 * Adds two helpers for the DownloadJumps model. One is a factory that takes only the result and
 * the reconnect limit and leaves the other constructor arguments to their defaults. The other is a
 * data-class-style copy that builds a new instance from the current values.
 */
package com.zalbevio.woo.bluetooth.manager

import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import com.zalbevio.woo.bluetooth.java.model.SdkSession
import java.util.LinkedList

// The download's progress under the names the download steps use for its fields.

fun DownloadJumps(downloadJumpsResult: DownloadJumpsResult?, maxReconnect: Int): DownloadJumps =
    DownloadJumps(downloadJumpsResult, reconnectMaxTryCount = maxReconnect)

/**
 * Each parameter defaults to the receiver's own value, so copy(numReconnect = reconnectCounter +
 * 1) keeps the result, sessions, count and limit and changes only the counter. The receiver itself
 * is left as it was.
 */
fun DownloadJumps.copy(
    downloadJumpsResult: DownloadJumpsResult? = this.downloadJumpsResult,
    sessions: LinkedList<SdkSession>? = sdkSessions,
    jumpsCount: Int? = jumpsDownloadedCount,
    numReconnect: Int = reconnectCounter,
    maxReconnect: Int = reconnectMaxTryCount,
): DownloadJumps = DownloadJumps(downloadJumpsResult, sessions, jumpsCount, numReconnect, maxReconnect)
