package com.app.main.data.model

import androidx.annotation.StringRes
import app.model2.TextResource

/**
 * A sensor state as the status card's updateStatus reads it: the message and the status text it shows, whether the
 * sensor is connected or connecting; the card hides its status rows except while idle.
 */
sealed class DeviceState(
    val statusMessage: TextResource?,
    @StringRes val statusText: Int?,
    val connected: Boolean,
    val connecting: Boolean,
) {
    class Idle(statusMessage: TextResource?, @StringRes statusText: Int?, connected: Boolean, connecting: Boolean) :
        DeviceState(statusMessage, statusText, connected, connecting)
}
