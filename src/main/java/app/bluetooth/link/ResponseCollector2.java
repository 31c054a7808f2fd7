/*
 * Flow collector that saves device responses into the preference store of a WooCheckManager. The
 * selector picks the response kind: 0 saves the firmware version, 1 the bootloader version, 2 the
 * network-core version, and 3 writes the device mode under a key for the current sport. Any other
 * selector handles a last-error response. That branch also reports new nonzero errors to Sentry
 * and records them in the manager's pendingCollections set. Null values leave the stored
 * preferences untouched in every branch.
 */
package app.bluetooth.link;

import com.zalbevio.woo.data.model.Sport;

import app.repository.AnalyticsReporter;
import app.repository.FilterPreferences;
import app.repository.SportOrdinalMap;
import versions.WooBootloaderVersionPreference;
import versions.WooFirmwareVersionPreference;
import versions.WooLastErrorPreference;
import versions.WooNetCoreVersionPreference;
import woo.model.DeviceInfo;
import woo.model.DeviceModel;
import woo.model.FirmwareInfo;
import woo.model.LastError;
import woo.model.NetCoreVersion;

import io.sentry.Sentry;
import io.sentry.SentryLevel;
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
                    Integer model = info.model;
                    // The argument order differs from the order the fields are read above: model
                    // comes before build in the preference constructor.
                    FilterPreferences.putObject(prefs, "woo_last_firmware_version",
                            new WooFirmwareVersionPreference(major, minor, patch, model, build));
                }
                return unit;
            }
            case 1: {
                FirmwareInfo info = (FirmwareInfo) value;
                if (info != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int patch = info.patch;
                    int major = info.major;
                    int minor = info.minor;
                    // Same scheme as the firmware branch, but only major, minor and patch are
                    // kept. The network-core branch below follows the same pattern.
                    FilterPreferences.putObject(prefs, "woo_last_bootloader_version",
                            new WooBootloaderVersionPreference(major, minor, patch));
                }
                return unit;
            }
            case 2: {
                NetCoreVersion info = (NetCoreVersion) value;
                if (info != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    int patch = info.patch;
                    int major = info.major;
                    int minor = info.minor;
                    FilterPreferences.putObject(prefs, "woo_last_netcore_version",
                            new WooNetCoreVersionPreference(major, minor, patch));
                }
                return unit;
            }
            case 3: {
                DeviceModel mode = (DeviceModel) value;
                if (mode != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    Sport sport = prefs.sport;
                    int index;
                    // With no sport chosen, the index is -1. That falls through to the error log,
                    // so the mode is not saved.
                    if (sport == null) {
                        index = -1;
                    } else {
                        index = SportOrdinalMap.$SwitchMap$com$zalbevio$woo$data$model$Sport[sport.ordinal()];
                    }
                    // Index 1 saves under mode_kite, 2 under mode_wake and 3 under mode_snow, each
                    // as the mode's integer value. Any other index only logs a failure.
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
                LastError error = (LastError) value;
                if (error != null) {
                    FilterPreferences prefs = woo.preferenceRepository;
                    // The local names do not match the fields they read: detail holds the
                    // timestamp, command the line number and message the file name. The preference
                    // built below takes them as command, message, code, detail.
                    int detail = error.timestamp;
                    int command = error.lineNumber;
                    String message = error.fileName;
                    int code = error.errorCode;
                    // An error code of 0 skips reporting, but the response is still saved below.
                    if (code != 0) {
                        Set reportedErrors = woo.pendingCollections;
                        // The in-memory set stops repeat reports within this manager. The check
                        // below also skips an error equal to the last saved response. Set
                        // membership relies on LastError's equals and hashCode.
                        if (!reportedErrors.contains(error)) {
                            FilterPreferences storedPrefs = woo.preferenceRepository;
                            String saved = storedPrefs.getString("woo_last_error_response");
                            LastError lastError = null;
                            if (saved != null) {
                                // If the saved string decodes to null, lastError stays null, so
                                // the incoming error counts as different and is reported.
                                WooLastErrorPreference preference = storedPrefs.serializer.decode(WooLastErrorPreference.class, saved);
                                if (preference != null) {
                                    lastError = preference.toDomain();
                                }
                            }
                            // Report each error once, and only if it differs from the stored one
                            if (!Intrinsics.areEqual(lastError, error)) {
                                // An error joins the set only when it is reported. An error equal
                                // to the saved one is never added, so it is checked again on each
                                // emission.
                                reportedErrors.add(error);
                                AnalyticsReporter reporter = woo.sentryRepository;
                                reporter.reportState();
                                Timber.Forest.i("Received error response from WOO");
                                // The extras are set on a scope used only for this capture, so
                                // they do not carry over to later Sentry events.
                                Sentry.withScope(scope -> {
                                    scope.setExtra("file_name", error.fileName);
                                    scope.setExtra("line_number", String.valueOf(error.lineNumber));
                                    scope.setExtra("error_code", String.valueOf(error.errorCode));
                                    scope.setExtra("timestamp", String.valueOf(error.timestamp));
                                    Sentry.captureMessage("Received existing error response from WOO", SentryLevel.ERROR);
                                });
                            }
                        }
                    }
                    // Every non-null error is saved, whether reported or not. For example, after
                    // code 5 is saved, a second identical response matches the stored one and is
                    // not reported again.
                    FilterPreferences.putObject(prefs, "woo_last_error_response",
                            new WooLastErrorPreference(command, message, code, detail));
                }
                return unit;
            }
        }
    }
}
