/*
 * Handles each end-of-download response from the sensor. It first compares the number of buffered
 * jumps with the count the sensor reports. On a match it drops duplicate jumps, groups the rest
 * into sessions by their derived start times, attaches the raw streams and running maxima, and
 * then checks each sample's qh data. A count mismatch or bad qh data sends a new download request
 * and increments the shared retry counter, for at most three retries. Success writes a WooSessions
 * into the shared result holder, and exhausted retries write a CheckStatus there. The holders
 * belong to the caller, so the retry count and the buffer carry over from one response to the
 * next.
 */
package app.bluetooth.link;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.data.model.GameType;

import app.bluetooth.GattSession;

import callbacks.DuplicateJump;

import commands.DownloadRequest;
import commands.EndJumpResponse;

import buffer.PacketBuffer;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import jump.JumpSummary;
import jump.LogEntry;
import jump.RawJump;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.FlowCollector;

import util.HashUtils;

import support.Extensions;

import util.PrimitiveHash;

import validation.EnumEntriesFactory;

import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;
import woo.model.DeviceModel;

import java.io.ByteArrayOutputStream;
import java.util.AbstractCollection;
import java.util.Calendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;

public final class SessionDownloadCollector implements FlowCollector {
    /**
     * Holds the PacketBuffer being filled by the download; null when nothing was buffered.
     */
    public final Ref.ObjectRef sessionResult;
    /**
     * Number of download requests re-sent so far; every retry decision compares it with 3.
     */
    public final Ref.IntRef retryState;
    /**
     * Receives the outcome: WooSessions on success or a CheckStatus on failure; it is left
     * untouched while a retry is pending.
     */
    public final Ref.ObjectRef listResult;
    public final CollectionTracker sessionStamper;
    public final GattSession commandSender;
    public final DeviceInfo firmwareVersion;
    public final FirmwareInfo bootloaderVersion;
    public final WooHardwareVersion hardwareVersion;
    public final DeviceModel gameMode;
    public final String deviceName;
    /**
     * Stamped at the start of every emit, including responses that lead to a retry or a failure.
     */
    public final Ref.LongRef timestamp;

    public SessionDownloadCollector(Ref.ObjectRef stateHolder, Ref.IntRef retryState, Ref.ObjectRef stateHolder2, CollectionTracker sessionStamper, GattSession commandSender, DeviceInfo deviceInfo, FirmwareInfo firmwareInfo, WooHardwareVersion wooHardwareVersion, DeviceModel gameMode, String str, Ref.LongRef timestampHolder) {
        this.sessionResult = stateHolder;
        this.retryState = retryState;
        this.listResult = stateHolder2;
        this.sessionStamper = sessionStamper;
        this.commandSender = commandSender;
        this.firmwareVersion = deviceInfo;
        this.bootloaderVersion = firmwareInfo;
        this.hardwareVersion = wooHardwareVersion;
        this.gameMode = gameMode;
        this.deviceName = str;
        this.timestamp = timestampHolder;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        GattSession gattSession;
        List list;
        Ref.ObjectRef stateHolder;
        int running;
        EndJumpResponse endJumpResponse = (EndJumpResponse) obj;
        boolean z = true;
        CollectionTracker.stampNow(this.timestamp);
        Object value = this.sessionResult.element;
        // A missing buffer or a count that differs from jumpCount skips all processing; for
        // example, 41 buffered jumps against a reported 42 goes to the retry or failure branches
        // below.
        if (value == null || ((PacketBuffer) value).rawJumps.size() != endJumpResponse.jumpCount) {
            z = false;
        }
        // Only reported; a buffer holding zero jumps still matches a reported zero and goes on to
        // produce an empty result.
        if (endJumpResponse.jumpCount == 0) {
            Sentry.captureMessage("[C1] Detected EndJumpResponse reporting a total of 0 jumps after downloading!", SentryLevel.ERROR);
        }
        if (z) {
            PacketBuffer downloadedSessions2 = (PacketBuffer) this.sessionResult.element;
            if (downloadedSessions2 != null) {
                // Lower bound for a plausible session start. Only the year, month and day are set
                // (Calendar fields 1, 2 and 5, with month 0 being January), so the time of day
                // stays at the current time.
                Calendar calendar2 = Calendar.getInstance();
                calendar2.setTimeZone(TimeZone.getTimeZone("GMT"));
                calendar2.set(1, 2010);
                calendar2.set(2, 0);
                calendar2.set(5, 1);
                AbstractCollection<RawJump> collection = downloadedSessions2.rawJumps;

                // Skip jumps whose measurements repeat an already kept jump.
                LinkedList linkedList2 = new LinkedList();
                for (RawJump rawJump : collection) {
                    Iterator it = linkedList2.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            Object next = it.next();
                            RawJump rawJump2 = (RawJump) next;
                            // A jump is a duplicate only when all five fields match, relative
                            // timestamp included, so equal measurements taken at different times
                            // are both kept; each jump is compared with every jump kept so far.
                            if (rawJump2.maxHorPower == rawJump.maxHorPower && rawJump2.valueP == rawJump.valueP && rawJump2.maxHeight == rawJump.maxHeight && rawJump2.airTime == rawJump.airTime && rawJump2.relativeTimeStamp == rawJump.relativeTimeStamp) {
                                // The kept jump and the dropped one are both passed to the Sentry
                                // report.
                                Sentry.withScope(new DuplicateJump(4, next, rawJump));
                                running = 1;
                                break;
                            }
                        } else {
                            running = 0;
                            break;
                        }
                    }
                    if (running == 0) {
                        linkedList2.add(rawJump);
                    }
                }

                // Session grouping: j holds the previous jump's timestamp and j2 its derived
                // start, and both are 0 before the first jump.
                LinkedList linkedList3 = new LinkedList();
                LogEntry logEntry2 = null;
                int i2 = 0;
                long j = 0;
                long j2 = 0;
                while (i2 < linkedList2.size()) {
                    RawJump rawJump3 = (RawJump) linkedList2.get(i2);
                    long timestamp = rawJump3.getTimestamp();
                    long j3 = 1000;
                    int i3 = (int) rawJump3.relativeTimeStamp;
                    // Integer division by 100 before subtracting: timestamp 5000 with relative
                    // 12345 gives j5 = 5000 - 123 = 4877.
                    long j4 = i3 / 100;
                    long j5 = timestamp - j4;
                    // Time since the previous jump scales the drift tolerance: j6 = 10000 on a 1.0
                    // or 2.0 sensor allows 10000 * 0.00193 + 1000 = 1019.3 of start drift before a
                    // new session opens.
                    long j6 = timestamp - j;
                    WooHardwareVersion version = WooHardwareVersion.WOO_1_0;
                    WooHardwareVersion version2 = downloadedSessions2.hardwareVersion;
                    // Only hardware 1.0 and 2.0 get the time-proportional tolerance; every other
                    // version gets a flat 1000.
                    double d3 = version2 == version || version2 == WooHardwareVersion.WOO_2_0 ? 0.00193d : 0.0d;
                    // A new session starts when the start time drifts beyond the tolerance or time goes backwards.
                    if (Math.abs(j5 - j2) > (j6 * d3) + 1000.0d || timestamp < j) {
                        long cTimeMillis = System.currentTimeMillis();
                        long start = cTimeMillis;
                        // A derived start that lies ahead of the current millisecond value is
                        // replaced by that value.
                        boolean z2 = cTimeMillis - j5 < 0;
                        if (!z2) {
                            start = j5;
                        }
                        long j7 = j3 * start;
                        long cTimeMillis2 = System.currentTimeMillis();
                        // Scaled by 1000, the start must lie between the calendar lower bound and
                        // now; otherwise it becomes the current time in whole seconds, for example
                        // now / 1000.
                        if (j7 > cTimeMillis2 || j7 < calendar2.getTimeInMillis()) {
                            start = System.currentTimeMillis() / 1000;
                        }
                        // Each session records its start and the wall-clock milliseconds when it
                        // was opened, and sessions are appended in download order.
                        logEntry2 = new LogEntry(start, cTimeMillis);
                        linkedList3.add(logEntry2);
                    }
                    // Overwritten by every jump, so a session ends holding its last jump's
                    // relative value divided by 100.
                    logEntry2.lastUpdate = i3 / 100;
                    // The streams are kept under the jump's place in the download, repeated jumps included.
                    int streamIndex = downloadedSessions2.rawJumps.indexOf(rawJump3);

                    // A missing index or an entry that is not a stream throws, and the exception
                    // is silently skipped, leaving rawDataA as it was; rawDataB below behaves the
                    // same way.
                    try {
                        Object obj2 = downloadedSessions2.dataStreams.get(streamIndex);
                        rawJump3.rawDataA = ((ByteArrayOutputStream) obj2).toByteArray();
                    } catch (Exception e) {
                    }

                    try {
                        Object obj3 = downloadedSessions2.rawStreams.get(streamIndex);
                        byte[] byteArray = ((ByteArrayOutputStream) obj3).toByteArray();
                        Timber.Tree tree = Timber.Forest;
                        Object[] objArr = new Object[0];
                        tree.d("RESULT:", objArr);
                        rawJump3.rawDataB = byteArray;
                    } catch (Exception e3) {
                    }

                    JumpSummary jump = new JumpSummary();
                    jump.populateFrom(rawJump3);
                    // Every jump becomes a sample of the current session, whether or not it passes
                    // the check below.
                    logEntry2.samples.add(jump);
                    // Only accepted jumps raise the session's values: minValue takes the highest
                    // air time, maxValue the highest valueP, average the highest height, and count
                    // is incremented.
                    if (EnumEntriesFactory.isAccepted(Extensions.checkJump(jump))) {
                        float f = jump.airTime;
                        if (f > logEntry2.minValue) {
                            logEntry2.minValue = f;
                        }
                        float f2 = jump.valueP;
                        if (f2 > logEntry2.maxValue) {
                            logEntry2.maxValue = f2;
                        }
                        float f3 = jump.maxHeight;
                        if (f3 > logEntry2.average) {
                            logEntry2.average = f3;
                        }
                        logEntry2.count++;
                    }
                    i2++;
                    // This jump's start and timestamp become the reference for the next jump.
                    j2 = j5;
                    j = timestamp;
                }
                list = linkedList3;
            } else {
                list = null;
            }
            List sessions = list == null ? kotlin.collections.CollectionsKt.emptyList() : list;
            String name = this.commandSender.device.deviceName;
            FirmwareInfo nrfVersion = this.bootloaderVersion;
            DeviceInfo sdkVersion = this.firmwareVersion;
            WooHardwareVersion hwv = this.hardwareVersion;
            // Read once before validation; it is the number of retries already made.
            int countTries = this.retryState.element;
            this.sessionStamper.getClass();
            WooHardwareVersion version3 = WooHardwareVersion.WOO_1_0;

            // Hardware 1.0 skips qh validation, so its download succeeds as soon as the counts
            // match.
            if (hwv == version3) {
                Timber.Forest.d("WOO 1 has no qhdata, marking download sessions as valid.");
                z = false;
            } else {
                Iterator it2 = sessions.iterator();
                boolean shouldRetry = false;
                while (it2.hasNext()) {
                    LogEntry logEntry4 = (LogEntry) it2.next();
                    int i4 = 0;
                    for (Object sample : logEntry4.samples) {
                        JumpSummary jumpSummary2 = (JumpSummary) sample;
                        byte[] dataBytes = jumpSummary2.extraBytes;
                        // An extraBytes length other than 66000 is only logged and never forces a
                        // retry.
                        if (dataBytes != null && dataBytes.length != 66000) {
                            Timber.Forest.d(PrimitiveHash.join("Invalid raw data (if WOO 3): ", dataBytes.length, " ", jumpSummary2.dataBytes != null ? jumpSummary2.dataBytes.length : 0));
                        }
                        byte[] qhDataBytes = jumpSummary2.dataBytes;
                        int i5 = qhDataBytes != null ? qhDataBytes.length : 0;

                        // The expected qh length comes from the firmware's DeviceInfo; a sample
                        // without qh bytes counts as length 0.
                        int i6 = sdkVersion.qhDataLength;

                        if (i5 != i6) {
                            // With fewer than three retries made, a wrong length asks for a retry;
                            // after that, each bad sample is reported to Sentry and the download
                            // proceeds.
                            if (countTries < 3) {
                                Timber.Forest.e(HashUtils.appendIntAndString(HashUtils.builderOf("⚠️ Detected session with invalid qh data. Index:", i4, " length:", i5, " attempt: "), countTries, ", retrying..."));
                                shouldRetry = true;
                            } else {
                                Timber.Forest.d(HashUtils.appendIntAndString(HashUtils.builderOf("❌ Detected session with invalid qh data! Index:", i4, " length:", i5, " attempt: "), countTries, ", proceeding..."));
                                Sentry.withScope(new InvalidQhScopeCallback(logEntry4, i4, jumpSummary2, countTries, hwv, sdkVersion, nrfVersion, name, i5));
                            }
                        } else {
                            Intrinsics.checkNotNullExpressionValue(qhDataBytes, "getQhData(...)");
                            int length = qhDataBytes.length;
                            // A correct length whose bytes are all -1 also asks for a retry, but
                            // it is never reported; once three retries are made the data is
                            // accepted anyway.
                            boolean allMinusOne = true;
                            for (int k = 0; k < length; k++) {
                                if (qhDataBytes[k] != -1) {
                                    allMinusOne = false;
                                    break;
                                }
                            }
                            boolean z3 = allMinusOne;
                            if (z3) {
                                Timber.Forest.e(HashUtils.appendIntAndString(HashUtils.builderOf("⚠️ Detected session with all `-1` qh data. Index:", i4, " length:", i5, " attempt: "), countTries, ", retrying..."));
                                shouldRetry = true;
                            } else {
                                Timber.Forest.d(PrimitiveHash.join("✅ Passed qh data. size:", i5, " // ", countTries));
                            }
                        }
                        // The index restarts at 0 for each session, so it matches the sample's
                        // position in that session.
                        i4++;
                    }
                }
                // One flagged sample in any session is enough to request a retry.
                z = shouldRetry;
            }

            // At three retries the sessions are accepted even if flagged: with count 3 and bad qh
            // data the code still reaches the success branch.
            if (z && countTries < 3) {
                Timber.Forest.e("[FAILED] Failed to download all qhdata from the sessions on the device, retrying");
                gattSession = this.commandSender;

                // The next end response re-enters emit with the incremented count.
                gattSession.enqueueCommand(new DownloadRequest(3));

                Ref.IntRef retryState = this.retryState;
                retryState.element++;
            } else {

                Timber.Forest.e("[SUCCESS] Downloaded sessions from device");

                GameType woo;
                // Only the BigAir and Freestyle modes map to a game type; Wake and Snow throw, so
                // no result is stored for them.
                switch (this.gameMode) {
                    case BigAir:
                        woo = GameType.BIG_AIR;
                        break;
                    case Freestyle:
                        woo = GameType.FREESTYLE;
                        break;
                    case Wake:
                        throw new UnsupportedOperationException();
                    case Snow:
                        throw new UnsupportedOperationException();
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                stateHolder = this.listResult;
                // The success result carries the firmware DeviceInfo and the mode along with the
                // sessions.
                WooSessions res = new WooSessions(woo, this.deviceName, this.firmwareVersion, this.gameMode, sessions);
                stateHolder.element = res;
            }
        } else if (this.retryState.element >= 3) {
            PacketBuffer downloadedSessions4 = (PacketBuffer) this.sessionResult.element;
            if (downloadedSessions4 != null) {
                Timber.Tree tree = Timber.Forest;
                int size = downloadedSessions4.rawJumps.size();
                int jumpCount = endJumpResponse.jumpCount;
                tree.e("Maximum number of download tries reached. Downloaded jumps count: " + new Integer(size) + ". Number of jumps on WOO: " + jumpCount);
                tree.e("[FAILED] Failed to download sessions from device");
                stateHolder = this.listResult;
                SessionResult status = CheckStatus.invalidJumpCount;
                stateHolder.element = status;
            } else {
                Timber.Forest.e("[FAILED] Failed to download sessions from device: No valid jumps on WOO");
                stateHolder = this.listResult;
                SessionResult status = CheckStatus.invalidData;
                stateHolder.element = status;
            }
        } else {
            // Count mismatch with retries left: the download is requested again and the counter is
            // incremented.
            Timber.Forest.e("[FAILED] Failed to download all sessions from device, retrying");
            gattSession = this.commandSender;

            gattSession.enqueueCommand(new DownloadRequest(3));

            Ref.IntRef retryState = this.retryState;
            retryState.element++;
        }
        return Unit.INSTANCE;
    }
}
