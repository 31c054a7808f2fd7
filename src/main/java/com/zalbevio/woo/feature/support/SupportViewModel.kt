/*
 * Supplies the support screen with the preference repository, the application, version strings and
 * three flows the screen observes. The two Flow fields map their sources to Unit, so subscribers
 * learn only that something emitted. The firmware manager behind one of them comes from the Koin
 * global context.
 */
package com.zalbevio.woo.feature.support

import android.app.Application
import app.competition.DraftSessionSaver
import app.firmware.FirmwareStateManager as FirmwareUpdateManager
import flow.ReportingStateFlows
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import org.koin.core.context.GlobalContext
import app.repository.PreferenceRepository
import app.base.BaseViewModel

class SupportViewModel(
    val preferenceRepository: PreferenceRepository,
    val application: Application,
    defaultShortcut: DraftSessionSaver,
    val attachedDevice: ReportingStateFlows,
) : BaseViewModel() {

    val preferenceStore: StateFlow<*>

    val hardwareStore: Flow<Unit>

    val firmwareStore: Flow<Unit>

    init {
        val firmwareUpdateManager: FirmwareUpdateManager = GlobalContext.get().get()
        preferenceStore = preferenceRepository.asStateFlow()
        hardwareStore = defaultShortcut.G.map { }
        firmwareStore = firmwareUpdateManager.state.asFlow().map { }
    }

    fun getAppVersionString(): String? {
        val version = preferenceRepository.appVersion
        // Formats the version as major.minor.patch, e.g. 1.2.3; no stored version gives null,
        // which the screen shows as a dash.
        return if (version == null) null else "${version.major}.${version.minor}.${version.patch}"
    }

    fun getFirmwareVersionString(): String? {
        val version = preferenceRepository.firmwareVersion
        return if (version == null) null else "${version.major}.${version.minor}.${version.patch}"
    }
}
