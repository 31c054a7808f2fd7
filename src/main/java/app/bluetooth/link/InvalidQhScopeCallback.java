/*
 * Reports a sample whose qh data still had the wrong length after the retries ran out. When Sentry
 * runs it on a scope, it attaches the session times, the sample index, the qh bytes, the attempt
 * number, the hardware, firmware and bootloader versions and the device name as string extras,
 * then captures an error-level message. SessionDownloadCollector creates one for each such sample.
 */
package app.bluetooth.link;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;


import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryLevel;

import jump.JumpSummary;
import jump.LogEntry;

import woo.model.DeviceInfo;
import woo.model.FirmwareInfo;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidQhScopeCallback implements ScopeCallback {
    public final WooHardwareVersion hardwareVersion;
    public final DeviceInfo firmwareVersion;
    public final FirmwareInfo bootloaderVersion;
    /**
     * The session that contains the bad sample.
     */
    public final LogEntry sdkSession;
    public final String deviceName;
    /**
     * Position of the sample within its session's sample list, counted from 0.
     */
    public final int airIndex;
    public final JumpSummary airData;
    /**
     * Number of retries already made when the sample was checked.
     */
    public final int tryCount;
    /**
     * Measured qh byte count; 0 when the sample had no qh bytes.
     */
    public final int length;

    public InvalidQhScopeCallback(LogEntry sdkSession, int airIndex, JumpSummary airData, int attempt, WooHardwareVersion hardwareVersion,
                           DeviceInfo firmwareVersion, FirmwareInfo bootloaderVersion, String deviceName, int length) {
        this.sdkSession = sdkSession;
        this.airIndex = airIndex;
        this.airData = airData;
        this.tryCount = attempt;
        this.hardwareVersion = hardwareVersion;
        this.firmwareVersion = firmwareVersion;
        this.bootloaderVersion = bootloaderVersion;
        this.deviceName = deviceName;
        this.length = length;
    }

    @Override
    public final void run(io.sentry.IScope scope) {

        // Each of these must be non-null; a failed check throws before any extra is set.
        Intrinsics.checkNotNullParameter(this.sdkSession, "$sdkSession");
        Intrinsics.checkNotNullParameter(this.hardwareVersion, "$hwv");
        Intrinsics.checkNotNullParameter(this.firmwareVersion, "$fwv");
        Intrinsics.checkNotNullParameter(this.bootloaderVersion, "$blv");
        Intrinsics.checkNotNullParameter(scope, "scope");
        scope.setExtra("session_created", String.valueOf(this.sdkSession.endTime));
        scope.setExtra("session_time", String.valueOf(this.sdkSession.startTime));
        scope.setExtra("air_index", String.valueOf(this.airIndex));
        // Each byte is recorded as its signed decimal text, so the extra reads like [12, -3, 0]; a
        // null array is recorded as the text null.
        byte[] bArr = this.airData.dataBytes;
        ArrayList arrayList = null;

        if (bArr != null) {
            arrayList = new ArrayList(bArr.length);
            int length = bArr.length;

            for (int i = 0; i < length; i++) {
                final byte b = bArr[i];
                arrayList.add(String.valueOf(b));
            }
        }

        scope.setExtra("qh_data", String.valueOf(arrayList));
        scope.setExtra("try", String.valueOf(this.tryCount));
        scope.setExtra("hardware_version", String.valueOf(this.hardwareVersion.getHardwareVersion()));
        scope.setExtra("firmware_version", this.firmwareVersion.versionString());
        // Joined as major.minor.patch, so parts 1, 4 and 0 give 1.4.0.
        String valueOf = this.bootloaderVersion.major + "." + this.bootloaderVersion.minor + "." + this.bootloaderVersion.patch;
        scope.setExtra("bootloader_version", valueOf == null ? "" : valueOf);
        scope.setExtra("device_name", String.valueOf(this.deviceName));
        // Length here is the measured count, not the expected one; the expected length is not
        // included in the event.
        Sentry.captureMessage("❌ Detected session with invalid qh data! Index:" + this.airIndex + " length:" + this.length + " attempt: " + this.tryCount + ", proceeding...", SentryLevel.ERROR);
    }
}
