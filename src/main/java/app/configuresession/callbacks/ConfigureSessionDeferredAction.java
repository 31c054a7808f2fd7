/*
 * Zero-argument actions for the configure-session screen, each bound to the activity and an index.
 * For indices 0 to 4, invoke runs runAction and returns Unit. Those actions are: opening the
 * configure-session info page; re-running the start checks after the battery warning, after saving
 * the phone-protect reminder choice, or directly; and opening the system airplane-mode settings.
 * Any other index makes invoke return a new PermissionManager instead of running an action.
 */
package app.configuresession.callbacks;

import android.content.Intent;
import android.os.Parcelable;

import app.core.Checks;

import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import com.zalbevio.woo.feature.info.InfoActivity;

import infopages.GameType2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import permissions.PermissionManager;

import kotlin.Unit;

import app.repository.FilterPreferences;

public final class ConfigureSessionDeferredAction extends Lambda implements Function0 {
    /**
     * 0 is the info page, 1 the battery warning, 2 the phone-protect reminder, 3 a plain re-check
     * and 4 the airplane settings. Any other value only matters to invoke.
     */
    public final int caseIndex;
    public final ConfigureSessionActivity activity;

    public ConfigureSessionDeferredAction(ConfigureSessionActivity configureSessionActivity, int index) {
        super(0);
        this.caseIndex = index;
        this.activity = configureSessionActivity;
    }

    public final void runAction() {
        int index = this.caseIndex;
        ConfigureSessionActivity configureSessionActivity = this.activity;
        switch (index) {
            case 0:
                int infoDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                configureSessionActivity.getClass();
                GameType2 gameType = GameType2.CONFIGURE_SESSION;
                Checks.checkParameter(gameType, "type");
                Intent infoIntent = new Intent(configureSessionActivity, InfoActivity.class);
                infoIntent.putExtra("info_screen", (Parcelable) gameType);
                configureSessionActivity.startActivity(infoIntent);
                return;
            case 1:
                // The flag is set before the re-check, so checkStartRequirements can see that the
                // battery warning was already shown when it runs.
                configureSessionActivity.batteryWarningShown = true;
                configureSessionActivity.checkStartRequirements();
                return;
            case 2:
                FilterPreferences filterPreferences = ((ConfigureSessionViewModel) configureSessionActivity.getViewModel()).preferenceRepository;
                filterPreferences.getClass();
                // Stores true under this key before the re-check, so the saved choice is already
                // in place when the checks run again.
                FilterPreferences.putNullableBoolean(filterPreferences, "pro_session_start_skip_remind_phone_protect", Boolean.TRUE);
                configureSessionActivity.checkStartRequirements();
                return;
            case 3:
                int skipDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                configureSessionActivity.checkStartRequirements();
                return;
            default:
                // With no activity, nothing starts and the action ends silently.
                if (configureSessionActivity != null) {
                    Intent settingsIntent = new Intent("android.settings.AIRPLANE_MODE_SETTINGS");
                    settingsIntent.addFlags(268435456);
                    configureSessionActivity.startActivity(settingsIntent);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            default:
                // Indices outside 0 to 4 never reach runAction. They build a PermissionManager
                // from the activity, passed twice, and return it as the result.
                return new PermissionManager(this.activity, this.activity, null);
        }
    }
}
