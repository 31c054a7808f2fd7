/*
 * Runs one session download from the attached sensor and turns the returned check status into view
 * model state. determiningFirmware is set before the download starts. Each error status clears it
 * and shows its own error text, while invalidData instead posts a dialog that offers to clear the
 * bad sessions or to close. A DownloadedSessions result is saved through the session store, and
 * the flag is cleared only when that save reports Done.
 */
package app.sensor

import app.bluetooth.link.CheckStatus
import app.bluetooth.link.DownloadedSessions
import app.bluetooth.link.downloadSessions
import app.competition.DoneState
import app.di.BuildTypeReleaseFlags
import app.sheet.BaseSheetItem as DialogAction
import app.model2.DialogMessage
import app.model2.TextResource
import com.zalbevio.woo.R
import com.zalbevio.woo.feature.mywoo.WooViewModel
import com.zalbevio.woo.feature.mywoo.clearInvalidSessions
import com.zalbevio.woo.feature.mywoo.dialogEvents
import com.zalbevio.woo.feature.mywoo.dismissDialog
import kotlinx.coroutines.CoroutineScope

class WooDownloadSessionsAction(
    private val viewModel: WooViewModel,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.determiningFirmware.value = true
        // Every status must be handled by the when below. A status with no branch would leave the
        // loading flag set and show nothing.
        val state = viewModel.stateHolder.downloadSessions()
        when (state) {
            CheckStatus.missingWooId -> {
                // Each error branch clears the flag before showing its text; without this, the
                // loading state would stay on behind the error.
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_woo_id)
            }
            CheckStatus.missingGameType -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_game_type)
            }
            CheckStatus.invalidJumpCount -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_jump_count_invalid)
            }
            CheckStatus.missingBlv -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_blv)
            }
            CheckStatus.missingFwv -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_fwv)
            }
            CheckStatus.missingMode -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_mode)
            }
            CheckStatus.missingHwv -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_hwv)
            }
            CheckStatus.missingSport -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_missing_sport)
            }
            CheckStatus.invalidData -> {
                // The loading flag stays set while the dialog is shown.
                val dialog = DialogMessage(
                    TextResource(R.string.sensor_download_sessions_error_title),
                    TextResource(R.string.sensor_download_sessions_error_invalid_data_description),
                    primaryAction = DialogAction(R.string.general_clear) { viewModel.clearInvalidSessions() },
                    secondaryAction = DialogAction(R.string.general_close) { viewModel.dismissDialog() },
                )
                // The dialog's clear and close actions run later, only when the user picks one;
                // nothing else happens in this branch.
                viewModel.dialogEvents.post(dialog)
            }
            CheckStatus.timeout -> {
                viewModel.determiningFirmware.value = false
                viewModel.showDownloadError(R.string.sensor_download_sessions_error_description_timeout)
            }
            is DownloadedSessions -> {
                val ss = viewModel.sessionStore
                // Saves the downloaded sessions with the device id, firmware version and mode. The
                // list is cast to LogEntry elements and the two last arguments are null.
                val result = ss.saveSessionsWithSpots(
                    state.wooId,
                    state.wooFirmwareVersion,
                    state.wooMode,
                    state.sessions as List<jump.LogEntry>,
                    null,
                    null
                )
                // Any result other than Done leaves determiningFirmware true.
                if (result == DoneState.Done) {
                    // Only release builds stamp and then disconnect the device after a successful
                    // save. Other builds stay connected.
                    if (BuildTypeReleaseFlags.isReleaseBuild) {
                        viewModel.attachedDevice.stampNow()
                        viewModel.attachedDevice.disconnect()
                    }
                    viewModel.determiningFirmware.value = false
                }
            }
        }
    }
}
