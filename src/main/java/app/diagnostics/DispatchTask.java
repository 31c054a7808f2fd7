/*
 * Bundles many small callbacks into one class: each instance holds a kind selector and two untyped
 * payload objects, and every interface method casts those payloads to the types it expects.
 * Methods with several roles (run, call, d, runStorageTask) switch on kind, and the rest ignore
 * it. Slider thumb moves rebuild a range label, Sentry scope callbacks attach extras before
 * capturing a message, stream calls forward to wrapped streams, storage calls delete event rows or
 * record dropped events, and a baggage is filled from scope and options. The caller must pair each
 * kind with the payload types that branch casts to, because a mismatch fails only when the
 * callback runs.
 */
package app.diagnostics;

import android.content.Context;

import androidx.appcompat.widget.w2_2;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.x_2;
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.component.JumpsFilterView;

import app.binding.FilterSliderBindingBase;
import app.callback.ValueSupplier;
import app.repository.AnalyticsReporter;
import app.repository.DevicePreferences;

import buffer.PacketBuffer;

import device.DeviceState;

import eventstore.EventDatabase;

import format.VersionFormatter;

import kotlin.jvm.functions.Function2;

import io.sentry.ILogger;
import io.sentry.SentryLevel;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.w_2;
import io.sentry.e1_2;
import io.sentry.e4_2;
import io.sentry.f2_2;
import io.sentry.h2_2;
import io.sentry.j2_2;
import io.sentry.k1_2;
import io.sentry.protocol.User;
import io.sentry.protocol.t;
import io.sentry.IScope;
import io.sentry.Sentry;
import io.sentry.ITransaction;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import jump.RawJump;

import listener.Consumer;

import runner.ScopeRunnable;

import app.holder.Scheduler;

import kotlin.jvm.internal.Ref.ObjectRef;

import tasks.Continuation;
import tasks.Task;

import timing.PayloadStatus;

import woo.model.BootloaderVersion;
import woo.model.DeviceError;
import woo.model.FirmwareInfo;

/**
 * Runs one of several small callbacks; {@code kind} selects the behaviour where a method serves more than one.
 */
public final class DispatchTask implements ValueSupplier, Deferred.DeferredHandler, Continuation, j2_2, Consumer, w2_2, e1_2,
        h2_2, io.sentry.util.a_2, io.sentry.instrumentation.file.a_2, f2_2 {
    /**
     * Selects the branch in the switching methods; kinds handled explicitly are 0, 4, 5, 6, 11,
     * 13, 15, 17 and 18, and any other value falls to that method's default branch.
     */
    public final int kind;
    /**
     * Untyped payloads whose meaning depends on the method called and on kind; a wrong type
     * surfaces as a ClassCastException at call time, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Stores the three values with no checks, so null or mismatched payloads are accepted here.
     */
    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(int thumbIndex, int value) {
        JumpsFilterView view = (JumpsFilterView) this.first;
        Function2 formatFunction = (Function2) this.second;
        int ignored = JumpsFilterView.$stable;
        FilterSliderBindingBase binding = view.binding;
        String string;
        if (thumbIndex == 0) {
            Object[] formatArgs = new Object[2];
            // Thumb 0 moved, so the upper bound comes from thumb 1.
            int upperValue = binding.rangeSlider.getThumb(1).value;
            Context context = view.getContext();
            formatArgs[0] = formatFunction.invoke(value, Boolean.FALSE);
            formatArgs[1] = formatFunction.invoke(upperValue, Boolean.TRUE);
            string = context.getString(R.string.jumps_filter_value, formatArgs);
            binding.valueText.setText(string);
            // The listener is notified only after the label text is updated.
            view.notifyFilterChanged();
        } else if (thumbIndex == 1) {
            Object[] formatArgs = new Object[2];
            // Thumb 1 moved, so the lower bound comes from thumb 0.
            int lowerValue = binding.rangeSlider.getThumb(0).value;
            Context context = view.getContext();
            formatArgs[0] = formatFunction.invoke(lowerValue, Boolean.FALSE);
            formatArgs[1] = formatFunction.invoke(value, Boolean.TRUE);
            string = context.getString(R.string.jumps_filter_value, formatArgs);
            binding.valueText.setText(string);
            view.notifyFilterChanged();
        }
    }

    @Override
    public final void accept(Object object) {
        io.sentry.cache.c_2 cache = (io.sentry.android.core.cache.a_2) this.first;
        SentryOptions options = (SentryAndroidOptions) this.second;
        Object[] logArgs = new Object[1];
        w_2 hint = (w_2) object;
        int ignored = io.sentry.android.core.cache.a_2.M;
        // The same value is stored in the log arguments and kept for writing, so the debug line
        // and the file carry the same timestamp.
        Long timestamp = (Long) (logArgs[0] = hint.a());
        ILogger logger = options.getLogger();
        logger.log(SentryLevel.DEBUG, "Writing last reported ANR marker with timestamp %d", logArgs);
        // From here on the cache's own options and logger are used, not the options passed as the
        // second payload.
        SentryOptions cacheOptions = cache.E;
        String cacheDirPath = cacheOptions.getCacheDirPath();
        if (cacheDirPath == null) {
            cacheOptions.getLogger().log(SentryLevel.DEBUG, "Cache dir path is null, the ANR marker will not be written");
        } else {
            File lastReportedAnrTimestampFile = new File(cacheDirPath, "last_anr_report");
            try (OutputStream outputStream = new FileOutputStream(lastReportedAnrTimestampFile)) {
                // A null timestamp would be written as the text "null" by String.valueOf.
                outputStream.write(String.valueOf(timestamp).getBytes(io.sentry.cache.c_2.K));
                outputStream.flush();
            } catch (Throwable th) {
                cacheOptions.getLogger().log(SentryLevel.ERROR, "Error writing the ANR marker to the disk", th);
            }
        }
    }

    @Override
    public final void b(androidx.fragment.app.h_2 holder) {
        SentryOptions options = (SentryOptions) this.first;
        IScope scope = (IScope) this.second;
        io.sentry.c_2 baggage = (io.sentry.c_2) holder.J;
        if (baggage == null) {
            baggage = new io.sentry.c_2(options.getLogger());
            holder.J = baggage;
        }
        if (baggage.c) {
            androidx.fragment.app.h_2 traceContext = scope.x();
            User user = scope.v();
            baggage.e("sentry-trace_id", ((t) traceContext.F).toString());
            baggage.e("sentry-public_key", (String) new androidx.fragment.app.h_2(options.getDsn()).I);
            baggage.e("sentry-release", options.getRelease());
            baggage.e("sentry-environment", options.getEnvironment());
            // The user segment is filled only when the scope has a user, otherwise it is set to
            // null.
            baggage.e("sentry-user_segment", user != null ? io.sentry.c_2.d(user) : null);
            // These three keys are explicitly set to null rather than left untouched.
            baggage.e("sentry-transaction", null);
            baggage.e("sentry-sample_rate", null);
            baggage.e("sentry-sampled", null);
            baggage.c = false;
        }
    }

    @Override
    public final void run(IScope scope) {
        // Each branch sets extras on the given scope before calling captureMessage, so the extras
        // are in place when the message is captured.
        switch (this.kind) {
            case 4: {
                // Records every field of both jumps side by side under filtered_ and jump_
                // prefixes, then equality flags under check_, for a duplicate-jump warning.
                RawJump filteredJump = (RawJump) this.first;
                RawJump jump = (RawJump) this.second;
                scope.setExtra("filtered_relativeTimestamp", String.valueOf(filteredJump.relativeTimestamp));
                scope.setExtra("filtered_maxHeight", String.valueOf(filteredJump.maxHeight));
                scope.setExtra("filtered_airTime", String.valueOf(filteredJump.airTime));
                scope.setExtra("filtered_heightError", String.valueOf(filteredJump.heightError));
                scope.setExtra("filtered_maxHorPower", String.valueOf(filteredJump.maxHorPower));
                scope.setExtra("filtered_numRots", Arrays.toString(filteredJump.numRots));
                scope.setExtra("filtered_second", String.valueOf(filteredJump.second));
                scope.setExtra("filtered_minute", String.valueOf(filteredJump.minute));
                scope.setExtra("filtered_hour", String.valueOf(filteredJump.hour));
                scope.setExtra("filtered_day", String.valueOf(filteredJump.day));
                // Week is always reported as "0" for both jumps, whatever the jump holds.
                scope.setExtra("filtered_week", String.valueOf(0));
                scope.setExtra("filtered_month", String.valueOf(filteredJump.month));
                scope.setExtra("filtered_year", String.valueOf(filteredJump.year));
                scope.setExtra("jump_relativeTimestamp", String.valueOf(jump.relativeTimestamp));
                scope.setExtra("jump_maxHeight", String.valueOf(jump.maxHeight));
                scope.setExtra("jump_airTime", String.valueOf(jump.airTime));
                scope.setExtra("jump_heightError", String.valueOf(jump.heightError));
                scope.setExtra("jump_maxHorPower", String.valueOf(jump.maxHorPower));
                scope.setExtra("jump_numRots", Arrays.toString(jump.numRots));
                scope.setExtra("jump_second", String.valueOf(jump.second));
                scope.setExtra("jump_minute", String.valueOf(jump.minute));
                scope.setExtra("jump_hour", String.valueOf(jump.hour));
                scope.setExtra("jump_day", String.valueOf(jump.day));
                scope.setExtra("jump_week", String.valueOf(0));
                scope.setExtra("jump_month", String.valueOf(jump.month));
                scope.setExtra("jump_year", String.valueOf(jump.year));
                scope.setExtra("check_maxHorPower", String.valueOf(filteredJump.maxHorPower == jump.maxHorPower));
                // crashGForce is compared here even though neither jump's value is recorded as its
                // own extra.
                scope.setExtra("check_crashGForce", String.valueOf(filteredJump.crashGForce == jump.crashGForce));
                scope.setExtra("check_maxHeight", String.valueOf(filteredJump.maxHeight == jump.maxHeight));
                scope.setExtra("check_airTime", String.valueOf(filteredJump.airTime == jump.airTime));
                boolean relativeTimeStampEqual = filteredJump.relativeTimestamp == jump.relativeTimestamp;
                scope.setExtra("check_relativeTimeStamp", String.valueOf(relativeTimeStampEqual));
                Sentry.captureMessage("[C1] Detected duplicate jump", SentryLevel.WARNING);
                return;
            }
            case 5: {
                // Reports current and last-known firmware, bootloader, NC and hardware versions
                // together with the last device error. A missing firmware or hardware value
                // becomes the text "null" through String.valueOf, while a missing bootloader or NC
                // string becomes "". With no current firmware, for example, fwv_current and
                // hw_current are both "null".
                AnalyticsReporter reporter = (AnalyticsReporter) this.first;
                DeviceError lastError = (DeviceError) this.second;
                DeviceState deviceState = reporter.deviceState;
                FirmwareInfo currentFirmware = (FirmwareInfo) deviceState.firmwareInfo.getValue();
                DevicePreferences preferences = reporter.devicePreferences;
                FirmwareInfo lastFirmware = preferences.getLastFirmwareInfo();
                scope.setExtra("fwv_current", String.valueOf(currentFirmware != null ? currentFirmware.version() : null));
                scope.setExtra("fwv_last", String.valueOf(lastFirmware != null ? lastFirmware.version() : null));
                String currentBootloader = VersionFormatter.formatBootloaderVersion(
                        (BootloaderVersion) deviceState.bootloaderVersion.getValue());
                scope.setExtra("blv_current", currentBootloader == null ? "" : currentBootloader);
                String lastBootloader = VersionFormatter.formatBootloaderVersion(preferences.getLastBootloaderVersion());
                scope.setExtra("blv_last", lastBootloader == null ? "" : lastBootloader);
                String lastNcVersion = VersionFormatter.formatNcVersion(preferences.getLastNcVersion());
                scope.setExtra("ncv_last", lastNcVersion != null ? lastNcVersion : "");
                WooHardwareVersion currentHardware;
                Integer currentHardwareValue;
                // The hardware value is read only when both the firmware and its hardwareVersion
                // are non-null.
                if (currentFirmware != null && (currentHardware = currentFirmware.hardwareVersion) != null) {
                    currentHardwareValue = currentHardware.getValueForApi();
                } else {
                    currentHardwareValue = null;
                }
                scope.setExtra("hw_current", String.valueOf(currentHardwareValue));
                Integer lastHardwareValue = null;
                if (lastFirmware != null) {
                    WooHardwareVersion lastHardware = lastFirmware.hardwareVersion;
                    if (lastHardware != null) {
                        lastHardwareValue = lastHardware.getValueForApi();
                    }
                }
                scope.setExtra("hw_last", String.valueOf(lastHardwareValue));
                scope.setExtra("file_name", lastError.fileName);
                scope.setExtra("line_number", String.valueOf(lastError.lineNumber));
                scope.setExtra("error_code", String.valueOf(lastError.errorCode));
                scope.setExtra("timestamp", String.valueOf(lastError.timestamp));
                Sentry.captureMessage("Received existing error response from WOO", SentryLevel.ERROR);
                return;
            }
            case 6: {
                ObjectRef processedHolder = (ObjectRef) this.first;
                ObjectRef receivedHolder = (ObjectRef) this.second;
                PacketBuffer packetBuffer = (PacketBuffer) processedHolder.element;
                // A null buffer reports "null" rather than 0, so "no buffer" stays distinguishable
                // from "empty buffer".
                scope.setExtra("jumps_processed", String.valueOf(packetBuffer != null ? Integer.valueOf(packetBuffer.items.size()) : null));
                scope.setExtra("jumps_received", String.valueOf(receivedHolder.element));
                Sentry.captureMessage("Timeout when downloading jumps", SentryLevel.WARNING);
                return;
            }
            case 15: {
                // Passes the listener, this scope and the span on to a ScopeRunnable of kind 9
                // through scope.o.
                io.sentry.android.core.internal.gestures.e_2 gestureListener = (io.sentry.android.core.internal.gestures.e_2) this.first;
                ITransaction span = (ITransaction) this.second;
                scope.o(new ScopeRunnable(9, gestureListener, scope, span));
                return;
            }
            default: {
                // Stores whatever scope.n returns on the scheduler. The new task of kind 21 takes
                // options first and scope second, the reverse of the scope this method received
                // plus the options held here.
                Scheduler scheduler = (Scheduler) this.first;
                SentryOptions options = (SentryOptions) this.second;
                scheduler.result = scope.n(new DispatchTask(21, options, scope));
                return;
            }
        }
    }

    @Override
    public final Object call() {
        try {
            switch (this.kind) {
                case 17: {
                    io.sentry.instrumentation.file.SentryFileInputStream stream = (io.sentry.instrumentation.file.SentryFileInputStream) this.first;
                    AtomicInteger result = (AtomicInteger) this.second;
                    int read = stream.E.read();
                    result.set(read);
                    // The byte or -1 is kept in result, and the return is 1 while data remains and
                    // 0 at end of stream. Reading 65 stores 65 and returns 1, and reading -1
                    // stores -1 and returns 0.
                    return read != -1 ? 1 : 0;
                }
                case 18: {
                    io.sentry.instrumentation.file.SentryFileInputStream stream = (io.sentry.instrumentation.file.SentryFileInputStream) this.first;
                    byte[] buffer = (byte[]) this.second;
                    // Returns the count from the wrapped read, which is -1 at end of stream by the
                    // InputStream contract.
                    return stream.E.read(buffer);
                }
                default: {
                    io.sentry.instrumentation.file.SentryFileOutputStream stream = (io.sentry.instrumentation.file.SentryFileOutputStream) this.first;
                    byte[] bytes = (byte[]) this.second;
                    stream.E.write(bytes);
                    // Reports the full array length, since OutputStream.write(byte[]) writes all
                    // of it or throws.
                    return bytes.length;
                }
            }
        } catch (Throwable thrown) {
            // The helper always throws, so this throw statement only lets the method end without a
            // return value.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void d(ITransaction span) {
        switch (this.kind) {
            case 11: {
                e4_2 transaction = (e4_2) this.first;
                IScope scope = (IScope) this.second;
                if (span == transaction) {
                    scope.k();
                }
                return;
            }
            case 13: {
                ITransaction trackedSpan = (ITransaction) this.first;
                IScope scope = (IScope) this.second;
                if (span == trackedSpan) {
                    scope.k();
                }
                return;
            }
            default: {
                io.sentry.android.core.internal.gestures.e_2 gestureListener = (io.sentry.android.core.internal.gestures.e_2) this.first;
                IScope scope = (IScope) this.second;
                if (span == gestureListener.I) {
                    scope.k();
                }
                return;
            }
        }
    }

    @Override
    public final Object runStorageTask() {
        switch (this.kind) {
            case 0: {
                StorageTask storageTask = (StorageTask) this.first;
                Iterable iterable = (Iterable) this.second;
                EventDatabase eventDatabase = (EventDatabase) storageTask.eventDatabase;
                // An empty iterable skips the statement entirely, so an IN clause with no members
                // is never built.
                if (iterable.iterator().hasNext()) {
                    String sql = "DELETE FROM events WHERE _id in " + EventDatabase.toInClause(iterable);
                    eventDatabase.getDatabase().compileStatement(sql).execute();
                }
                return null;
            }
            default: {
                // Records one dropped-event entry per map entry with reason INVALID_PAYLOD. {"a":
                // 3} yields a single record ("a", 3, INVALID_PAYLOD).
                StorageTask storageTask = (StorageTask) this.first;
                Map map = (Map) this.second;
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    // Values must be Integer and are widened to long. Another type throws
                    // ClassCastException and a null value throws NullPointerException, ending the
                    // loop part way.
                    long count = ((Integer) entry.getValue()).intValue();
                    PayloadStatus reason = PayloadStatus.INVALID_PAYLOD;
                    String key = (String) entry.getKey();
                    EventDatabase metricsDatabase = (EventDatabase) storageTask.metricsDatabase;
                    metricsDatabase.recordDroppedEvent(new DroppedEventRecord(key, count, reason));
                }
                return null;
            }
        }
    }

    @Override
    public final Object f() {
        k1_2 reader = (k1_2) this.second;
        Number number;
        try {
            number = reader.m0();
        } catch (Exception exception) {
            try {
                number = reader.b0();
            } catch (Exception exception2) {
                number = reader.u0();
            }
        }
        return number;
    }

    @Override
    public final void handle(Provider provider) {
        Deferred.DeferredHandler firstHandler = (Deferred.DeferredHandler) this.first;
        Deferred.DeferredHandler secondHandler = (Deferred.DeferredHandler) this.second;
        firstHandler.handle(provider);
        secondHandler.handle(provider);
    }

    @Override
    public final Object then(Task task) {
        x_2 owner = (x_2) this.first;
        String key = (String) this.second;
        synchronized (owner) {
            owner.b.remove(key);
            return task;
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates as itself
        // with no wrapping.
        throw (T) thrown;
    }
}
