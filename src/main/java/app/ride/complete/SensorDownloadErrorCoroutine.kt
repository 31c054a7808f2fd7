/*
 * Downloads the sensor's sessions on the IO dispatcher and turns the result into either a saved
 * ride or an error shown to the user. Each failed check other than invalid data goes to
 * showSensorDownloadError with its own description string. Invalid data instead gets a blocking
 * message. Its clear option dismisses the message, clears the session and finishes the download,
 * and its close option only runs dismissAction. A WooSessions result goes to saveRide.
 * SensorDownloadErrorCoroutine wraps the download as a suspend function that takes a scope, and
 * SyncPreferencesBlock runs the clear-and-finish steps on their own.
 */
package app.ride.complete

import app.bluetooth.link.CheckStatus
import app.bluetooth.link.SessionResult
import app.bluetooth.link.WooSessions
import app.model2.BlockingMessage
import app.model2.TextResource
import app.sheet.BaseSheetItem
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun CompleteRideViewModel.sensorDownloadErrorCoroutine() {
        // withContext moves only the download onto Dispatchers.IO; the branching and messages
        // below run back on the caller's dispatcher.
        val result = withContext<SessionResult>(Dispatchers.IO) { downloadSensorSessions() }
        // CheckStatus values are matched by equality; only WooSessions is matched by type, and it
        // carries the downloaded sessions into saveRide.
        when (result) {
            CheckStatus.missingWooId -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_woo_id
            )
            CheckStatus.missingGameType -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_game_type
            )
            CheckStatus.invalidJumpCount -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_jump_count_invalid
            )
            CheckStatus.missingBlv -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_blv
            )
            CheckStatus.missingFwv -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_fwv
            )
            CheckStatus.missingMode -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_mode
            )
            CheckStatus.missingHwv -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_hwv
            )
            CheckStatus.missingSport -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_missing_sport
            )
            // Invalid data is the only failure with its own message and a choice to clear, instead
            // of the shared error display.
            CheckStatus.invalidData -> toasts.send(
                BlockingMessage(
                    title = TextResource(R.string.sensor_download_sessions_error_title),
                    message = TextResource(R.string.sensor_download_sessions_error_invalid_data_description),
                    onNegative = BaseSheetItem(
                        messageResId = R.string.general_clear,
                        onClickAction = {
                            launchForAction {
                                // The message is dismissed first, then the same clear-then-finish
                                // steps as SyncPreferencesBlock follow.
                                toastManager.dismiss()
                                session.clearSession()
                                finishDownload()
                            }
                        }
                    ),
                    onPositive = BaseSheetItem(
                        messageResId = R.string.general_close,
                        onClickAction = {
                            dismissAction()
                        }
                    )
                )
            )
            CheckStatus.timeout -> showSensorDownloadError(
                R.string.sensor_download_sessions_error_description_timeout
            )
            is WooSessions -> saveRide(result)
        }

        // Runs after saveRide returns or an error is shown; for the invalid-data message it runs
        // once the message is sent, not when the user answers it.
        isDownloading.value = false
}

/** The download of the sensor's sessions that the completion screen's download button starts. */
class SensorDownloadErrorCoroutine(
    private val viewModel: CompleteRideViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Ignores the scope and the continuation argument; all the work is in
     * sensorDownloadErrorCoroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.sensorDownloadErrorCoroutine()
}

/** Clear, for a download whose data is invalid: drops the sessions the sensor holds and ends the download. */
class SyncPreferencesBlock(
    private val viewModel: CompleteRideViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Clears the session before finishing the download, as the invalid-data Clear action does, but
     * without dismissing any message.
     */
    override suspend fun invoke(scope: CoroutineScope) = with(viewModel) {
        session.clearSession()
        finishDownload()
    }
}
