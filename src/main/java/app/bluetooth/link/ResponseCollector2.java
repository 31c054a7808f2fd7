package app.bluetooth.link;

import com.zalbevio.woo.data.model.Sport;

import app.diagnostics.DispatchTask;
import app.repository.AnalyticsReporter;
import app.repository.FilterPreferences;
import app.repository.SportOrdinalMap;
import app.versions2.BootloaderVersionPreference;
import app.versions2.FirmwareVersionPreference;
import app.versions2.LastErrorPreference;
import app.versions2.NetCoreVersionPreference;
import woo.model.BootloaderInfo;
import woo.model.DeviceInfo;
import woo.model.DeviceModel;
import woo.model.ErrorInfo;
import woo.model.NetCoreInfo;

import io.sentry.Sentry;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Set;

import timber.log.Timber;

public final class ResponseCollector2 implements FlowCollector {
    public final int $lengthBits;
    public final WooCheckManager $h;

    public ResponseCollector2(WooCheckManager woo, int i) {
        this.$lengthBits = i;
        this.$h = woo;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.$lengthBits;
        WooCheckManager woo = this.$h;
        switch (i) {
            case 0: {
                DeviceInfo info = (DeviceInfo) value;
                if (info != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int major = info.major;
                    int minor = info.minor;
                    int patch = info.patch;
                    Integer build = info.build;
                    Integer revision = info.revision;
                    FilterPreferences.putObject(prefs, "woo_last_firmware_version",
                            new FirmwareVersionPreference(major, minor, patch, build, revision));
                }
                return unit;
            }
            case 1: {
                BootloaderInfo info = (BootloaderInfo) value;
                if (info != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int patch = info.patch;
                    int major = info.major;
                    int minor = info.minor;
                    FilterPreferences.putObject(prefs, "woo_last_bootloader_version",
                            new BootloaderVersionPreference(major, minor, patch));
                }
                return unit;
            }
            case 2: {
                NetCoreInfo info = (NetCoreInfo) value;
                if (info != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int patch = info.patch;
                    int major = info.major;
                    int minor = info.minor;
                    FilterPreferences.putObject(prefs, "woo_last_netcore_version",
                            new NetCoreVersionPreference(major, minor, patch));
                }
                return unit;
            }
            case 3: {
                DeviceModel mode = (DeviceModel) value;
                if (mode != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    Sport sport = prefs.sport;
                    int index;
                    if (sport == null) {
                        index = -1;
                    } else {
                        index = SportOrdinalMap.$SwitchMap$com$zalbevio$woo$data$model$Sport[sport.ordinal()];
                    }
                    if (index != 1) {
                        if (index != 2) {
                            if (index != 3) {
                                Timber.Forest.e("Failed to set mode to " + mode + " for sport " + prefs.sport);
                            } else {
                                FilterPreferences.putInt(prefs, "mode_snow", mode.getValue());
                            }
                        } else {
                            FilterPreferences.putInt(prefs, "mode_wake", mode.getValue());
                        }
                    } else {
                        FilterPreferences.putInt(prefs, "mode_kite", mode.getValue());
                    }
                }
                return unit;
            }
            default: {
                ErrorInfo error = (ErrorInfo) value;
                if (error != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int detail = error.detail;
                    int command = error.command;
                    String message = error.message;
                    int code = error.code;
                    FilterPreferences.putObject(prefs, "woo_last_error_response",
                            new LastErrorPreference(command, message, code, detail));
                    if (code != 0) {
                        Set reportedErrors = woo.reportedErrors;
                        if (!reportedErrors.contains(error)) {
                            FilterPreferences storedPrefs = woo.preferenceRepository;
                            String saved = storedPrefs.getString("woo_last_error_response");
                            ErrorInfo lastError = null;
                            if (saved != null) {
                                LastErrorPreference preference =
                                        (LastErrorPreference) storedPrefs.serializer.fromJson(LastErrorPreference.class, saved);
                                if (preference != null) {
                                    lastError = preference.toDomain();
                                }
                            }
                            // Report each error once, and only if it differs from the stored one
                            if (!Intrinsics.areEqual(lastError, error)) {
                                reportedErrors.add(error);
                                AnalyticsReporter reporter = woo.analyticsReporter;
                                reporter.prepare();
                                Timber.Forest.i("Received error response from WOO");
                                Sentry.withScope(new DispatchTask(5, reporter, error));
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
