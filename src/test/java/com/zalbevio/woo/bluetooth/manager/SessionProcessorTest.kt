package com.zalbevio.woo.bluetooth.manager

import com.zalbevio.woo.bluetooth.java.enums.FirmwareSport
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion
import com.zalbevio.woo.bluetooth.java.model.Jump
import com.zalbevio.woo.bluetooth.java.model.SdkSession
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Test

/** The legacy download's rules, as WooJumpsManager runs SessionProcessor: a repeated jump is dropped, and a session ends where the sensor's clock moves past the allowed drift. */
class SessionProcessorTest {

    private val start = 1_700_000_000L

    // A jump as the sensor reports it: the clock's time at its end and its time into the session in 1/100 s
    private fun jump(at: Long, relative: Long) = Jump().apply {
        val time = GregorianCalendar(TimeZone.getTimeZone("GMT")).apply { timeInMillis = at * 1000 }
        year = time.get(Calendar.YEAR) - 2000
        month = time.get(Calendar.MONTH) + 1
        day = time.get(Calendar.DAY_OF_MONTH)
        hour = time.get(Calendar.HOUR_OF_DAY)
        minute = time.get(Calendar.MINUTE)
        second = time.get(Calendar.SECOND)
        relativeTimeStamp = relative
        maxHeight = 5.0
        airTime = 2.0
    }

    private fun process(hardware: HardwareVersion, vararg jumps: Jump): List<SdkSession> {
        val processor = SessionProcessor(hardware, FirmwareSport.KITE)
        jumps.forEach { processor.addJump(it) }
        return processor.processSessions()
    }

    @Test
    fun aRepeatedJumpIsDroppedAndASessionEndsPastTheAllowedDrift() {
        val sessions = process(
            HardwareVersion.WOO_3_0,
            jump(start + 30, 3000),
            // Its start 2 s off the first's: the allowed drift, the same session
            jump(start + 62, 6000),
            // Its start 3 s off the one before: past the drift, a new session
            jump(start + 95, 9000),
            // The sensor sent the second jump again: dropped (kept, its earlier time would start a session of its own)
            jump(start + 62, 6000),
        )
        assertEquals(listOf(2, 1), sessions.map { it.sdkAirs.size })
        assertEquals(listOf(start, start + 5), sessions.map { it.time })
    }

    @Test
    fun theOlderSensorsClockDriftWidensTheAllowance() {
        // 1003 s on, the start 3 s off: within the WOO 2's drift (1.93 s per 1000 s) and the 2 s allowed, past the 2 s alone
        val jumps = arrayOf(jump(start + 30, 3000), jump(start + 1033, 103000))
        assertEquals(listOf(2), process(HardwareVersion.WOO_2_0, *jumps).map { it.sdkAirs.size })
        assertEquals(listOf(1, 1), process(HardwareVersion.WOO_3_0, *jumps).map { it.sdkAirs.size })
    }

    @Test
    fun eachJumpKeepsItsOwnQhDataPastARepeatedJump() {
        val processor = SessionProcessor(HardwareVersion.WOO_3_0, FirmwareSport.KITE)
        // The sensor sends the first jump again; each one's QH data comes under its place in the download
        listOf(jump(start + 30, 3000), jump(start + 30, 3000), jump(start + 31, 3100)).forEachIndexed { i, it ->
            processor.addJump(it)
            processor.addQhData(i, ByteArray(69) { (i + 1).toByte() })
        }
        assertEquals(listOf(1, 3), processor.processSessions().single().sdkAirs.map { it.qhData[0].toInt() })
    }

    @Test
    fun aWakeSessionLeavesOutAnAirTheWakeFilterCallsInvalid() {
        // 1 m high and 2 s in the air: too long an airtime for a wake jump
        val processor = SessionProcessor(HardwareVersion.WOO_3_0, FirmwareSport.WAKE)
        processor.addJump(jump(start + 30, 3000).apply { maxHeight = 1.0 })
        val session = processor.processSessions().single()
        assertEquals(listOf(1, 0), listOf(session.sdkAirs.size, session.numberOfAirs))
    }
}
