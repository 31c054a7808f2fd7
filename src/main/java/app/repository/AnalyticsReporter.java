/*
 * Builds a Sentry user whose data map holds the default game, the device id and the last firmware,
 * bootloader, network-core and hardware versions, all read from the FilterPreferences given at
 * construction, and installs it with Sentry.setUser. reportState does the whole job and clear just
 * runs it again, so each call writes a complete new user from the current preferences.
 */
package app.repository;

import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.data.model.GameType;
import flow.ReportingStateFlows;
import kotlin.jvm.internal.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import woo.model.DeviceInfo;
import kotlin.collections.MapsKt;

/**
 * Передаёт в Sentry сведения о выбранной игре и последнем подключённом устройстве.
 */
public final class AnalyticsReporter {
    /**
     * Sole source of every value placed in the report.
     */
    public final FilterPreferences preferenceRepository;
    public final ReportingStateFlows attachedDevice;

    public AnalyticsReporter(FilterPreferences preferenceRepository, ReportingStateFlows attachedDevice) {
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        Intrinsics.checkNotNullParameter(attachedDevice, "attachedDevice");
        this.preferenceRepository = preferenceRepository;
        this.attachedDevice = attachedDevice;
    }

    /**
     * Собирает данные пользователя Sentry из сохранённых настроек и версий устройства.
     * Отсутствующие версии загрузчика и сетевого ядра передаются пустой строкой.
     */
    public final void reportState() {
        io.sentry.protocol.User extras = new io.sentry.protocol.User();
        // A LinkedHashMap keeps keys in the order they are put, so the copied map lists them game
        // first and hardware last.
        Map<String, String> contexts = new LinkedHashMap<>();

        FilterPreferences preferences = this.preferenceRepository;

        GameType defaultGame = preferences.getDefaultGameType();
        // Objects.toString with a null default keeps absent values as null, so with no default
        // game the key is stored with a null value rather than the text "null".
        contexts.put("app.selected_game", Objects.toString(defaultGame != null ? defaultGame.getSerializedName() : null, null));

        contexts.put("woo.woo_id", Objects.toString(preferences.createDeviceStateFlow().getValue(), null));

        DeviceInfo firmwareVersion = preferences.getFirmwareVersion();
        contexts.put("woo.fwv_last", Objects.toString(firmwareVersion != null ? firmwareVersion.versionName() : null, null));

        String bootloaderVersion = VersionNames.of(preferences.getBootloaderVersion());
        // Unlike the other keys, a missing bootloader or network-core version is stored as an
        // empty string, so these two keys never hold null.
        if (bootloaderVersion == null) {
            bootloaderVersion = "";
        }
        contexts.put("woo.blv_last", Objects.toString(bootloaderVersion, null));

        String netcoreVersion = VersionNames.of(preferences.getNetcoreVersion());
        if (netcoreVersion == null) {
            netcoreVersion = "";
        }
        contexts.put("woo.ncv_last", Objects.toString(netcoreVersion, null));

        // The hardware version comes from the same DeviceInfo as the firmware name, so no saved
        // firmware info leaves both keys null.
        WooHardwareVersion hardwareVersion = firmwareVersion == null ? null : firmwareVersion.hardwareVersion;
        contexts.put("woo.hw_last", Objects.toString(hardwareVersion == null ? null : hardwareVersion.getValueForApi(), null));

        extras.setData(MapsKt.toMap(contexts));
        io.sentry.Sentry.setUser(extras);
    }

    /** Reports the user's state again after the profile or the followings changed. */
    public final void clear() {
        reportState();
    }
}
