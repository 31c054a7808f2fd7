/*
 * Turns three kinds of input into draft session parts and stores each batch with one insertDrafts
 * call on the repository: device log entries with an optional ride and GPS track, a bare ride with
 * no device record, and loaded Session objects. Each save method builds the whole list first and
 * inserts only after its loop, so a missing required value throws before anything is written.
 * Every save method returns the SaveSuccess object and reports failure only by throwing. clearAll
 * deletes all drafts in a coroutine it launches itself.
 */
package app.competition

import app.model2.Session
import woo.model.DeviceInfo
import woo.model.DeviceModel
import util.JumpRequestFactory
import app.model.Common
import app.model.Gps
import app.model.Jump
import app.model.Ride
import app.model.WooRecord
import app.repository.DraftRepository
import app.repository.SessionPart
import com.zalbevio.woo.data.model.TrickLanding
import jump.LogEntry
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import permissions.RouteStatsCalculator
import app.model2.DateHelpers
import app.model2.*
import app.competition.saved.SaveSuccess

class DraftSessionSaver(val draftRepository: DraftRepository){

    /**
     * Builds one SessionPart per log entry, each holding the entry's timing, the GPS track when
     * the entry falls in the ride window, and a WooRecord of its airs; an empty list still calls
     * insertDrafts, with an empty list.
     */
    suspend fun saveSessionsWithSpots(wooId: String?, firmware: DeviceInfo, model: DeviceModel, list: List<LogEntry>, ride: Ride?, gps: Gps?): SaveSuccess {
        val list1 = mutableListOf<SessionPart>()
        for(entry in list){
            // When the given firmware is a placeholder, the date of the entry's first air stands
            // in as the firmware; an entry with no airs, or a firmware that is not a placeholder,
            // keeps the given one.
            val firstAirFirmware: DeviceInfo? = if(firmware.isPlaceholder){
                entry.sdkAirs.firstOrNull()?.date
            } else {
                null
            }
            val entryFirmware = firstAirFirmware ?: firmware
            val common = Common(entry.endTime, entry.startTime, entry.lastUpdate)
            // The GPS track only belongs to entries starting between 10 minutes before the ride and its end
            val entryGps = if (ride != null) {
                // A ride with no end throws here, but only once an entry is reached, so an empty
                // list never checks it.
                val rideEnd = ride.end!!
                // Entry start times are in seconds and ride times in milliseconds: with ride.start
                // 1,000,000 and an entry at 500 s (500,000 ms), the lower bound is 400,000, so the
                // entry gets the track as long as 500,000 is not past the ride end.
                val startMillis = entry.startTime * 1000
                if (ride.start - 600000 <= startMillis && startMillis <= rideEnd) gps else null
            } else {
                null
            }
            val airs = entry.sdkAirs
            val jumps = ArrayList<Jump>(airs.size)

            for(summary in airs){
                // Each air maps field for field into a Jump, with 0 in the thirteenth slot and
                // absent primary or secondary data stored as empty lists.
                jumps.add(Jump(summary.timestamp, summary.rawTimestamp, summary.scaledTime, summary.maxHeight, summary.heightError, summary.airTime, summary.maxHorPower, summary.rotations.toList(), summary.pop, summary.crashVelocity, summary.crashPower, summary.flags, 0, summary.trickResult, summary.rank, TrickLanding.fromSerializedName(summary.subtitle), summary.primaryData?.toList() ?: emptyList<Byte>(), summary.secondaryData?.toList() ?: emptyList<Byte>(), summary.date.toVersionString(), summary.firmwareMajor, summary.firmwareMinor, summary.firmwareRevision))
            }
            val record = WooRecord(wooId, model, entryFirmware, entry.count, entry.minValue, entry.average, entry.maxValue, jumps)
            list1.add(SessionPart(common, entryGps, record))
        }
        draftRepository.insertDrafts(list1)
        return SaveSuccess
    }

    /**
     * Stores a ride alone as a draft with no device record; a ride without an end throws
     * IllegalArgumentException before anything is written.
     */
    suspend fun saveSession(ride: Ride, gps: Gps?): SaveSuccess {
        val end = ride.end ?: throw IllegalArgumentException()
        val start = ride.start / 1000
        // Start and duration go in seconds while the first value is the current time in
        // milliseconds: a ride from 1,000,000 to 4,600,000 ms gives start 1000 and duration 4600 -
        // 1000 = 3600.
        val draft: SessionPart = SessionPart(
        Common(DateHelpers.now().timeInMillis, start, end / 1000 - start),
        gps,
        null
        )
        draftRepository.insertDrafts(listOf(draft))
        return SaveSuccess
    }


    /**
     * A session lacking its created timestamp, session time or duration throws and aborts the
     * whole batch before insertion.
     */
    suspend fun saveAllSessions(sessions: List<Session>): SaveSuccess {

        val list1 = mutableListOf<SessionPart>()
        for(session in sessions){
            val createdDate = session.getCreatedTimestamp()
                ?: throw IllegalArgumentException("Required value was null.")
            val sessionTime = session.getSessionTime()
                ?: throw IllegalArgumentException("Required value was null.")
            val duration = session.getDuration()
                ?: throw IllegalArgumentException("Required value was null.")
            val common = Common(createdDate, sessionTime, duration)
            val gps = session.getTrackingPoints()?.let { points ->
                val locations = points.map { point -> point.toLocation() }
                // The location list is handed to RouteStatsCalculator on the IO dispatcher,
                // keeping its construction off the calling dispatcher; sessions without tracking
                // points get a null track.
                withContext(kotlinx.coroutines.Dispatchers.IO) {
                    RouteStatsCalculator(locations)
                }
            }
            // Sessions with no device id are kept with timing and track only, skipping every
            // device check below.
            if (session.getWooId() == null) {
                val partNoRecord = SessionPart(common, gps, null)
                list1.add(partNoRecord)
                continue
            }

            // A firmware string that does not parse falls back to an all-zero DeviceInfo instead
            // of failing.
            val firmwareInfo = JumpRequestFactory.parseFirmware(session.getFirmwareVersion()) ?: DeviceInfo(0, 0, 0, null, null)

            val id = session.getWooId()
            // Unlike firmware, the model and the four summary values are required: any null throws
            // for the whole batch.
            val model = DeviceModel.fromValue(session.getFirmwareMode())
                ?: throw IllegalArgumentException("Required value was null.")
            val airCount = session.getAirCount()
                ?: throw IllegalArgumentException("Required value was null.")
            val maxAirTime = session.getMaxAirTime()
                ?: throw IllegalArgumentException("Required value was null.")
            val highestAir = session.getHighestAir()
                ?: throw IllegalArgumentException("Required value was null.")
            val maxGforce = session.getMaxGforce()
                ?: throw IllegalArgumentException("Required value was null.")

            // An air with no timestamp gets the current time in seconds, but each field read with
            // !! throws NullPointerException when absent, so one incomplete air fails the batch; a
            // session with no airs list gets no jumps.
            val jumps = session.getAirs()?.map { air ->
                Jump(
                    air.getTimestamp() ?: (System.currentTimeMillis() / 1000),
                    air.getTimestampHundredths(),
                    air.getCreated()!!,
                    air.getHeight()!!,
                    air.getHeightError(),
                    air.getAirtime()!!,
                    air.getHPower()!!,
                    air.getRotations()?.toList() ?: emptyList<Int>(),
                    air.getPop()!!,
                    air.getCrashVelocity()!!,
                    air.getCrashPower()!!,
                    air.getPlNoise()!!,
                    air.getSomCategory()!!,
                    air.getTrickResultText()!!,
                    air.getScore()!!,
                    TrickLanding.fromSerializedName(air.getLanding()?.serializedName),
                    air.getPrimaryData()?.toList() ?: emptyList<Byte>(),
                    air.getSecondaryData()?.toList() ?: emptyList<Byte>(),
                    air.getFirmwareVersion(),
                    air.getFirmwareModel(),
                    air.getBattery(),
                    air.getTemperature()
                )
            } ?: emptyList()

            val record = WooRecord(id, model, firmwareInfo, airCount, maxAirTime, highestAir, maxGforce, jumps)
            val part = SessionPart(common, gps, record)
            list1.add(part)
        }
        draftRepository.insertDrafts(list1)
        return SaveSuccess
    }

    /** Deletes every draft (the debug menu's "Clear ALL drafts"), off the caller's thread. */
    fun clearAll() {
        // A new scope is created on each call and the function returns before deletion finishes,
        // so callers cannot wait for it or cancel it.
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch { draftRepository.deleteAllDrafts() }
    }
}
