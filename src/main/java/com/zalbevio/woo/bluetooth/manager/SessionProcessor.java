/*
 * Collects downloaded jumps and their raw data chunks, then groups the jumps into sessions.
 * addJump and addQhData run first, and a chunk's index must equal its jump's position in insertion
 * order. processSessions then removes duplicate jumps and estimates each jump's session start. It
 * opens a new session when that estimate moves beyond the allowed drift or the timestamp goes
 * backwards, attaches the collected chunks, and adds each jump to the current session as an
 * SdkAir.
 */
package com.zalbevio.woo.bluetooth.manager;

import com.zalbevio.woo.bluetooth.java.enums.FirmwareSport;
import com.zalbevio.woo.bluetooth.java.enums.HardwareVersion;
import com.zalbevio.woo.bluetooth.java.model.Jump;
import com.zalbevio.woo.bluetooth.java.model.SdkAir;
import com.zalbevio.woo.bluetooth.java.model.SdkSession;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

public class SessionProcessor {

    public static final int ALLOWED_CLOCK_DRIFT_MS = 2;

    public final LinkedList<Jump> jumps;
    /**
     * Maps a jump's insertion position to a 448-byte buffer that fills 64 bytes per addQhData
     * call, so seven chunks fill it.
     */
    public final HashMap<Integer, ByteBuffer> qhData;
    public final FirmwareSport firmwareSport;
    public final HardwareVersion hardwareVersion;

    public SessionProcessor(HardwareVersion hardwareVersion, FirmwareSport firmwareSport) {
        jumps = new LinkedList<>();
        qhData = new HashMap<>();
        this.hardwareVersion = hardwareVersion;
        this.firmwareSport = firmwareSport;
    }

    public void addJump(Jump jump) {
        jumps.add(jump);
    }

    public void addQhData(int index, byte[] rawData) {
        ByteBuffer buffer = qhData.get(index);
        if (buffer == null) {
            buffer = ByteBuffer.allocate(448);
            qhData.put(index, buffer);
        }
        try {
            // Copies bytes 5..68 of rawData. A shorter rawData, or an eighth chunk for a full
            // buffer, throws; the exception is swallowed and that chunk is lost.
            buffer.put(rawData, 5, 64);
        } catch (Exception e) {
            //ignore
        }
    }

    public int getJumpsCount() {
        return jumps.size();
    }

    public LinkedList<SdkSession> processSessions() {
        // Fixed lower bound on plausible start times, built from the current moment with year,
        // month and day overwritten, so its time of day follows the clock.
        java.util.Calendar timestampLimit = GregorianCalendar.getInstance();
        timestampLimit.setTimeZone(TimeZone.getTimeZone("GMT"));
        timestampLimit.set(Calendar.YEAR, 2010);
        timestampLimit.set(Calendar.MONTH, 0);
        timestampLimit.set(Calendar.DAY_OF_MONTH, 1);

        // Dedup jumps
        List<Jump> uniqueJumps = JumpUtil.filterDuplicates(jumps);

        LinkedList<SdkSession> sessions = new LinkedList<>();
        SdkSession currentSession = null;
        long previousJumpTimestamp = 0;
        long previousAdjustedJumpTimestamp = 0;

        for (int i = 0; i < uniqueJumps.size(); i++) {
            Jump jump = uniqueJumps.get(i);
            long jumpTimestamp = jump.getTimestamp();
            long relativeTimestamp = (int) jump.getRelativeTimeStamp();

            // The relative stamp is treated as hundredths of a second, so subtracting it estimates
            // the session start; e.g. a jump at 1000 with relative 25000 gives 1000 - 250 = 750.
            long adjustedTimestamp = (jumpTimestamp - (relativeTimestamp / 100));  // in seconds

            // Compensate for the known drift of the clock in the WOO
            double drift = (jumpTimestamp - previousJumpTimestamp) * getDriftFactor(hardwareVersion);
            double allowedDrift = drift + ALLOWED_CLOCK_DRIFT_MS;
            boolean needNewSessionDueToClockChange = Math.abs(adjustedTimestamp - previousAdjustedJumpTimestamp) > allowedDrift;
            // A timestamp lower than the previous one always splits, whatever the drift.
            boolean needNewSessionDueToClockResetOrSomethingWeird = jumpTimestamp < previousJumpTimestamp;
            if (currentSession == null || needNewSessionDueToClockChange || needNewSessionDueToClockResetOrSomethingWeird) {
                long now = System.currentTimeMillis();
                long sessionStart = adjustedTimestamp;
                if (now - adjustedTimestamp < 0) {
                    sessionStart = now;
                }

                // A start whose millisecond value lies after the clock or before timestampLimit
                // falls back to the current time in seconds.
                if ((sessionStart * 1000) > System.currentTimeMillis()
                        || (sessionStart * 1000) < timestampLimit.getTimeInMillis()) {
                    sessionStart = System.currentTimeMillis() / 1000;
                }

                currentSession = new SdkSession(sessionStart, now, firmwareSport);
                sessions.add(currentSession);
            }


            // Duration is overwritten on every jump, so it ends as the session's last relative
            // time divided by 100.
            currentSession.setDuration(relativeTimestamp / 100);

            // copy the qh data
            try {
                // Data is looked up by position in the list before duplicates were removed,
                // because addQhData indexes refer to that list.
                ByteBuffer qhDatum = qhData.get(originalIndexOf(jump));
                if (qhDatum != null) {
                    // The array is sized to the bytes written so far, measured before flip. flip
                    // then sets the limit there and rewinds, so get copies exactly those bytes.
                    byte[] qhBytes = new byte[qhDatum.limit() - qhDatum.remaining()];
                    jump.setQhData(qhBytes);
                    ((Buffer) qhDatum).flip();
                    qhDatum.get(qhBytes);
                }
            } catch (Exception e) {
                // ignore
            }

            SdkAir air = new SdkAir();
            air.populateFromJump(jump);
            currentSession.addAir(air);

            // Both values update after every jump, so each comparison is with the preceding unique
            // jump, not the session's first.
            previousJumpTimestamp = jumpTimestamp;
            previousAdjustedJumpTimestamp = adjustedTimestamp;
        }

        return sessions;
    }

    /**
     * Matches by identity, so it finds the exact stored object even when equal-valued copies
     * exist. It returns -1 when the jump is absent, and the scan is linear on every call.
     */
    private int originalIndexOf(Jump jump) {
        int index = 0;
        for (Jump candidate : jumps) {
            if (candidate == jump) {
                return index;
            }
            index++;
        }
        return -1;
    }

    private double getDriftFactor(HardwareVersion hardwareVersion) {
        // Only WOO_1_0 and WOO_2_0 get a nonzero factor, 0.00193 per unit of elapsed time; all
        // other versions get 0.
        return hardwareVersion == HardwareVersion.WOO_1_0 || hardwareVersion == HardwareVersion.WOO_2_0 ? .00193 : 0;
    }
}
