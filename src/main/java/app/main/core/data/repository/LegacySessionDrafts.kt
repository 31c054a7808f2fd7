/*
 * Turns sessions downloaded by the legacy stack into draft log entries and saves them in the
 * background. saveSessions builds the firmware info, picks the device model, maps each session
 * through toLogEntry (which maps each air through toJump), then launches the save. saveSessions
 * returns before the save has run, and its caller hears nothing of the outcome.
 */
package app.main.core.data.repository

import app.competition.DraftSessionSaver
import com.zalbevio.woo.bluetooth.java.model.FirmwareVersion
import com.zalbevio.woo.bluetooth.java.model.SdkAir
import com.zalbevio.woo.bluetooth.java.model.SdkSession
import jump.JumpSummary
import jump.LogEntry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import woo.model.DeviceInfo
import woo.model.DeviceModel

/**
 * Stores the sessions the legacy stack downloaded as drafts, as the current stack's download does: each session
 * becomes a log entry of the sensor's jumps, saved through the drafts saver.
 */
class LegacySessionDrafts(private val saver: DraftSessionSaver) : SessionRepository {
    /**
     * SupervisorJob keeps one failed save from cancelling the scope, so later saveSessions calls
     * can still launch theirs.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun saveSessions(sessions: List<SdkSession>, firmwareVersion: FirmwareVersion?, deviceName: String?,
                              sportMode: Int?, firmwareMode: Int?) {
        val firmware = firmwareVersion?.let { DeviceInfo(it.version, it.revision, it.subversion, null, null) }
        // A missing firmware version drops the whole batch; only a warning is logged.
        if (firmware == null) {
            Timber.w("Sessions without a firmware version, not saved")
            return
        }
        // The firmware mode wins over the sport mode. For example, firmwareMode null and sportMode
        // 2 gives DeviceModel.fromValue(2). When both are null or the code is unknown, the model
        // falls back to BigAir.
        val model = DeviceModel.fromValue(firmwareMode ?: sportMode) ?: DeviceModel.BigAir
        val entries = sessions.map { session -> toLogEntry(session, firmware) }
        scope.launch {
            saver.saveSessionsWithSpots(deviceName, firmware, model, entries, null, null)
        }
    }

    /**
     * Each air of the session becomes one sample, and the session's summary readings fill the
     * entry's fields.
     */
    private fun toLogEntry(session: SdkSession, firmware: DeviceInfo): LogEntry =
        LogEntry(session.time, session.created).apply {
            session.sdkAirs.forEach { air -> samples.add(toJump(air, firmware)) }
            lastUpdate = session.duration
            minValue = session.maxAirTime
            maxValue = session.maxGForce
            average = session.highestAir
            count = session.numberOfAirs
        }

    // The legacy jump's readings: height, airtime, crash g and horizontal power, its times and its QH data
    private fun toJump(air: SdkAir, firmware: DeviceInfo): JumpSummary = JumpSummary().apply {
        timestamp = air.timestamp
        rawTimestamp = air.relativeTimeStamp
        scaledTime = air.relativeTimeStamp / 100
        maxHeight = air.height
        airTime = air.airtime
        maxHorPower = air.maxHorPower
        valueP = air.crashPower
        title = ""
        subtitle = ""
        rank = -1.0f
        dataBytes = air.qhData
        // The whole firmware info is kept on the jump as date and is also split into its major,
        // minor and patch numbers.
        date = firmware
        firmwareMajor = firmware.major
        firmwareMinor = firmware.minor
        firmwareRevision = firmware.patch
    }
}
