/*
 * Starts a download from a connected device. It first checks the connection state, then gathers
 * the user id, device info, device model, hardware version, firmware info and download config, and
 * returns a specific DownloadStartError for the first one that is missing. When everything is
 * present, it creates mutable holders for the parser, the jump count, a counter and the
 * last-activity timestamp. It then runs a DownloadSessionBlock with those holders and the gathered
 * values on Dispatchers.Default.
 */
package app.bluetooth.link

import app.bluetooth.ConnectedState
import app.bluetooth.ConnectingState
import app.bluetooth.DisconnectedState
import app.bluetooth.DiscoveringState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import parser.JumpParser

class StartDownload(val manager: DownloadManager) : suspend (CoroutineScope) -> DownloadStartResult {

    override suspend fun invoke(scope: CoroutineScope): DownloadStartResult {
        // Only a ConnectedState continues. The other states throw IllegalStateException, so
        // callers get these as exceptions, while missing data further down comes back as a
        // DownloadStartError value.
        val connected = when (val state = manager.device.connectionState.value) {
            is ConnectedState -> state
            is ConnectingState -> throw IllegalStateException("Connecting")
            DisconnectedState -> throw IllegalStateException("Disconnected")
            is DiscoveringState -> throw IllegalStateException("Discovering")
        }
        val bleDevice = connected.device
        val accounts = manager.accounts
        // The id is taken from the flow's current value, not awaited, so an id that has not loaded
        // yet fails at once with MissingUserId.
        val userId = accounts.userIdFlow().value
            ?: return DownloadStartError.MissingUserId
        // The current user is only checked for presence, and its value is not passed on.
        if (accounts.currentUser() == null) {
            return DownloadStartError.MissingUser
        }
        val device = manager.device
        val deviceInfo = device.deviceInfo.value
            ?: return DownloadStartError.MissingDeviceInfo
        val deviceModel = device.deviceModel.value
            ?: return DownloadStartError.MissingDeviceModel
        // The hardware version is read from deviceInfo, so MissingDeviceInfo is reported before
        // MissingHardwareVersion can be.
        val hardwareVersion = deviceInfo.hardwareVersion
            ?: return DownloadStartError.MissingHardwareVersion
        val firmwareInfo = device.firmwareInfo.value
            ?: return DownloadStartError.MissingFirmwareInfo
        val downloadConfig = device.downloadConfig.value
            ?: return DownloadStartError.MissingDownloadConfig

        // State shared between the download session and its collectors
        val parserRef = Ref.ObjectRef<JumpParser?>()
        val jumpCountRef = Ref.ObjectRef<Int?>()
        val counter = Ref.IntRef()
        val lastActivity = Ref.LongRef()
        // Seeded with the start time so the timestamp begins at now rather than 0 before any later
        // activity update.
        lastActivity.element = System.currentTimeMillis()
        // The session block runs off the caller's dispatcher, and its result becomes this call's
        // DownloadStartResult.
        return withContext(
            Dispatchers.Default,
            DownloadSessionBlock(
                manager, jumpCountRef, parserRef, hardwareVersion, downloadConfig, lastActivity, counter,
                bleDevice, deviceInfo, firmwareInfo, deviceModel, userId
            )
        )
    }
}
