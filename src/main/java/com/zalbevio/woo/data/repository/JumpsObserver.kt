/*
 * Reacts to each download progress update of the jumps manager and decides how a session download
 * ends. On COMPLETED the sessions are saved, the sensor's log is optionally cleared, and the
 * download is cancelled, which also unregisters this observer. Each failure result shows an error
 * dialog and cancels the download; when the sensor has no valid jumps, the dialog offers a clear
 * action. Other results leave the observer registered and waiting.
 */
package com.zalbevio.woo.data.repository

import androidx.lifecycle.Observer
import com.zalbevio.woo.R
import com.zalbevio.woo.bluetooth.java.enums.DownloadJumpsResult
import com.zalbevio.woo.bluetooth.java.model.DownloadJumps
import app.model2.DialogConfig
import app.model2.StringMessage
import app.model2.DialogButton
import app.main.core.data.repository.ClearDownloadAction
import app.main.core.data.repository.CloseAction
import timber.log.Timber

class JumpsObserver(private val session: DownloadSessionsCoroutine) : Observer<DownloadJumps> {
    /**
     * Shorthand for the repository held by the download coroutine.
     */
    internal val repository get() = session.repository

    override fun onChanged(downloadJumps: DownloadJumps) {

        val jumpsResult = downloadJumps?.downloadJumpsResult
        // A missing result means the download is still running, so nothing happens and the
        // observer stays registered.
        if(downloadJumps != null && jumpsResult != null) {
            when(jumpsResult) {
                DownloadJumpsResult.COMPLETED -> {
                    session.repository.saveSessions(downloadJumps.sdkSessions)
                    // The log is cleared only after the sessions are saved and only when the
                    // download was started with that option.
                    if(session.clearLogAfterDownload) {
                        session.repository.clearLogAndRefresh()
                    }
                    // Cancelling removes this observer, so no later update from the same download
                    // reaches it.
                    session.repository.cancelDownload()
                }
                DownloadJumpsResult.FAILED_TIMEOUT -> {
                    session.repository.showDownloadError(R.string.woo_device_download_error_description_timout)
                }
                DownloadJumpsResult.FAILED_SESSION_PROCESSOR_MISSING -> {
                    session.repository.showDownloadError(R.string.woo_device_download_error_description_missing_processor)
                }
                DownloadJumpsResult.FAILED_JUMP_COUNT_INVALID -> {
                    session.repository.showDownloadError(R.string.woo_device_download_error_description_jump_count_invalid)
                }
                DownloadJumpsResult.FAILED_NO_VALID_JUMPS_ON_WOO -> {
                    session.repository.dialog.postValue(DialogConfig(
                            StringMessage(R.string.woo_device_download_error_title),
                            StringMessage(R.string.woo_device_download_error_invalid_data_description),
                            negative = DialogButton(R.string.general_clear,
                                    ClearDownloadAction(this, downloadJumps))
                            ,
                            positive = DialogButton(R.string.general_close,
                                    CloseAction
                            )
                    ))
                    session.repository.cancelDownload()
                }
                DownloadJumpsResult.FAILED_MISSING_FW_MODE -> {
                    session.repository.showDownloadError(R.string.woo_device_download_error_description_missing_fw_mode)
                }
                else -> {
                    Timber.d("Still downloading!")
                }
            }
        } else {
            Timber.d("Still downloading!")
        }
    }
}
