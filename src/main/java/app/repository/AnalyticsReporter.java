package app.repository;

import a6.AppConstants;
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.data.model.GameType;
import flow.ReportingStateFlows;
import app.core.Intrinsics;
import java.util.LinkedHashMap;
import java.util.Map;
import xc.DeviceInfo;
import kotlin.collections.MapsKt;

/**
 * Передаёт в Sentry сведения о выбранной игре и последнем подключённом устройстве.
 */
public final class AnalyticsReporter {
    public final FilterPreferences preferenceRepository;
    public final ReportingStateFlows attachedDevice;

    public AnalyticsReporter(FilterPreferences preferenceRepository, ReportingStateFlows attachedDevice) {
        Intrinsics.V(preferenceRepository, "preferenceRepository");
        Intrinsics.V(attachedDevice, "attachedDevice");
        this.preferenceRepository = preferenceRepository;
        this.attachedDevice = attachedDevice;
    }

    /**
     * Собирает данные пользователя Sentry из сохранённых настроек и версий устройства.
     * Отсутствующие версии загрузчика и сетевого ядра передаются пустой строкой.
     */
    public final void reportState() {
        io.sentry.protocol.d0_2 extras = new io.sentry.protocol.d0_2();
        AppConstants constants = AppConstants.INSTANCE;
        Map<String, Object> contexts = new LinkedHashMap<>();

        FilterPreferences preferences = this.preferenceRepository;

        GameType defaultGame = preferences.getDefaultGameType();
        contexts.put("app.selected_game", constants.invoke(defaultGame != null ? defaultGame.getSerializedName() : null));

        contexts.put("woo.woo_id", constants.invoke(preferences.createDeviceStateFlow().getValue()));

        DeviceInfo firmwareVersion = preferences.getFirmwareVersion();
        contexts.put("woo.fwv_last", constants.invoke(firmwareVersion != null ? firmwareVersion.versionName() : null));

        String bootloaderVersion = VersionNames.of(preferences.getBootloaderVersion());
        if (bootloaderVersion == null) {
            bootloaderVersion = "";
        }
        contexts.put("woo.blv_last", constants.invoke(bootloaderVersion));

        String netcoreVersion = VersionNames.of(preferences.getNetcoreVersion());
        if (netcoreVersion == null) {
            netcoreVersion = "";
        }
        contexts.put("woo.ncv_last", constants.invoke(netcoreVersion));

        WooHardwareVersion hardwareVersion = firmwareVersion == null ? null : firmwareVersion.hardwareVersion;
        contexts.put("woo.hw_last", constants.invoke(hardwareVersion == null ? null : hardwareVersion.getValueForApi()));

        extras.L = MapsKt.toMap(contexts);
        io.sentry.q2_2.o(extras);
    }
}
