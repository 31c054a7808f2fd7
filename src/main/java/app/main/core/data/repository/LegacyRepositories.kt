package app.main.core.data.repository

import app.main.core.data.model.SportSettings
import com.zalbevio.woo.bluetooth.java.model.FirmwareVersion
import com.zalbevio.woo.bluetooth.java.model.SdkSession

/** The app's preferences, under the name the legacy device repository gives them. */
typealias PreferenceRepository = app.repository.PreferenceRepository

/** The selected sensor (its advertised name, which the legacy scan looks for). */
val PreferenceRepository.deviceAddress: String?
    get() = deviceFlow.value

/** The selected sensor, under the name the connect workflow gives it. */
val PreferenceRepository.woo: String?
    get() = deviceFlow.value

/** The sport settings the kite mode is set to (the `mode_kite` preference). */
fun PreferenceRepository.currentSportSettings(): SportSettings? = SportSettings.fromValue(getNullableInt("mode_kite"))

/** The sport settings of a firmware mode code. */
fun PreferenceRepository.sportSettingsFor(mode: Int?): SportSettings? = SportSettings.fromValue(mode)

/** Where the legacy device repository hands the sessions it downloaded from the sensor. */
fun interface SessionRepository {
    fun saveSessions(sessions: List<SdkSession>, firmwareVersion: FirmwareVersion?, deviceName: String?,
                     sportMode: Int?, firmwareMode: Int?)
}
