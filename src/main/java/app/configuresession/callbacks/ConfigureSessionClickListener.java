/*
 * Handles taps on the configure-session screen, with one behaviour for each index given at
 * construction, all acting on the activity it holds. Some taps only open another screen: an info
 * page keyed by a GameType2 under the "info_screen" extra, the connect screen, or the beacon
 * screen. Others pass the negation of a switch's current checked value on to one of three places:
 * a permission request whose result arrives in PermissionResultCallback, the activity's Bluetooth
 * request, or the view model's loading flow. The remaining taps delegate to the view model or to
 * the activity's start checks.
 */
package app.configuresession.callbacks;

import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import app.binding.ConfigureSessionBinding;
import app.core.Checks;

import permissions.PermissionRequest;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionActivity;
import com.zalbevio.woo.feature.configuresession.ConfigureSessionViewModel;
import com.zalbevio.woo.feature.info.InfoActivity;
import com.zalbevio.woo.feature.mywoo.connect.ConnectWooActivity;
import com.zalbevio.woo.feature.ride.RideSessionType;

import infopages.GameType2;

import timber.log.Timber;

public final class ConfigureSessionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. 0 is location, 1 smart-watch info, 2 Bluetooth, 3 auto-start,
     * 4 connect, 5 live mode, 6 beacon, 7 start, 8 session-type info and 9 safety info. Any other
     * value opens the leaderboard info.
     */
    public final int caseIndex;
    public final ConfigureSessionActivity activity;

    public ConfigureSessionClickListener(ConfigureSessionActivity configureSessionActivity, int index) {
        this.caseIndex = index;
        this.activity = configureSessionActivity;
    }

    @Override
    public final void onClick(View view) {
        GameType2 type;
        int index = this.caseIndex;
        ConfigureSessionActivity configureSessionActivity = this.activity;
        switch (index) {
            case 0:
                int locationDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                // The negated private-switch state travels with the request as the enable flag, so
                // the callback knows which way the user wants it to go. The switch itself is not
                // changed here.
                boolean enableLocation = !((ConfigureSessionBinding) configureSessionActivity.getBinding()).privateSwitch.isChecked();
                // Index 0 routes the result to the location branch of PermissionResultCallback.
                new PermissionRequest(configureSessionActivity).permissions("android.permission.ACCESS_FINE_LOCATION").request(new PermissionResultCallback(enableLocation, configureSessionActivity, 0));
                return;
            case 1:
                int smartWatchDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                GameType2 smartWatchType = GameType2.LIVE_SMART_WATCH_USAGE;
                Checks.checkParameter(smartWatchType, "type");
                Intent smartWatchIntent = new Intent(configureSessionActivity, InfoActivity.class);
                smartWatchIntent.putExtra("info_screen", (Parcelable) smartWatchType);
                configureSessionActivity.startActivity(smartWatchIntent);
                return;
            case 2:
                int bluetoothDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                // Follows the same pattern as the location tap, but uses the notify switch and the
                // activity's own Bluetooth request.
                configureSessionActivity.requestBluetoothPermissions(!((ConfigureSessionBinding) configureSessionActivity.getBinding()).notifySwitch.isChecked());
                return;
            case 3:
                int autoStartDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                ConfigureSessionViewModel configureSessionViewModel = (ConfigureSessionViewModel) configureSessionActivity.getViewModel();
                boolean enableAutoStart = !((ConfigureSessionBinding) configureSessionActivity.getBinding()).autoStartSwitch.isChecked();
                // Writes the negated auto-start state straight into the loading flow, with no
                // permission step in between.
                configureSessionViewModel.attachedDeviceState.loadingFlow.setValue(Boolean.valueOf(enableAutoStart));
                return;
            case 4:
                int connectDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                // The outcome returns to the activity under request code 1012, so its result
                // handling must use that same code.
                configureSessionActivity.startActivityForResult(new Intent(configureSessionActivity, ConnectWooActivity.class), 1012);
                return;
            case 5:
                int liveModeDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                ((ConfigureSessionViewModel) configureSessionActivity.getViewModel()).toggleLiveMode();
                return;
            case 6:
                int beaconDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                Intent beaconIntent = new Intent(configureSessionActivity, BeaconActivity.class);
                // The flags are added before starting. Once the start call has been made, the
                // configure screen finishes, so it is not left beneath the beacon screen.
                beaconIntent.addFlags(537001984);
                configureSessionActivity.startActivity(beaconIntent);
                configureSessionActivity.finish();
                return;
            case 7:
                int startDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                configureSessionActivity.checkStartRequirements();
                return;
            case 8:
                int sessionTypeDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                // Reads the current session type from the view model's modeLive value, which may
                // be null.
                RideSessionType rideSessionType = (RideSessionType) ((ConfigureSessionViewModel) configureSessionActivity.getViewModel()).modeLive.getValue();
                if (rideSessionType == null) {
                    type = null;
                } else {
                    // Maps the type through the ordinal table. For example, BigAir has entry 1 and
                    // opens the big-air page. A type with no entry reads 0, falls to the default
                    // and leaves type null.
                    switch (RideSessionTypeOrdinals.$SwitchMap$com$zalbevio$woo$feature$ride$RideSessionType[rideSessionType.ordinal()]) {
                        case 1:
                            type = GameType2.GAME_TYPE_BIG_AIR;
                            break;
                        case 2:
                            type = GameType2.GAME_TYPE_BIG_AIR_ANALYTICS;
                            break;
                        case 3:
                            type = GameType2.GAME_TYPE_BIG_AIR_ANALYTICS_PLUS;
                            break;
                        case 4:
                            type = GameType2.GAME_TYPE_FREESTYLE;
                            break;
                        case 5:
                            type = GameType2.GAME_TYPE_FREERIDE;
                            break;
                        case 6:
                            type = GameType2.GAME_TYPE_FREERIDE_PLUS;
                            break;
                        default:
                            type = null;
                            break;
                    }
                }
                // A null session type and an unmapped one both end here: an error is logged and no
                // screen opens.
                if (type == null) {
                    Timber.Forest.e("Attempt to open info screen for unknown session type, ignoring");
                    return;
                }
                Intent infoIntent = new Intent(configureSessionActivity, InfoActivity.class);
                infoIntent.putExtra("info_screen", (Parcelable) type);
                configureSessionActivity.startActivity(infoIntent);
                return;
            case 9:
                int safetyDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                Checks.checkParameter(GameType2.SAFETY, "type");
                Intent safetyIntent = new Intent(configureSessionActivity, InfoActivity.class);
                safetyIntent.putExtra("info_screen", (Parcelable) GameType2.SAFETY);
                configureSessionActivity.startActivity(safetyIntent);
                return;
            default:
                // Index 10, and any index not matched above, lands here and opens the leaderboard
                // info page.
                int leaderboardDefault = ConfigureSessionActivity.DEFAULT_VALUE;
                Checks.checkParameter(configureSessionActivity, "this$0");
                Checks.checkParameter(GameType2.LIVE_LEADERBOARD, "type");
                Intent leaderboardIntent = new Intent(configureSessionActivity, InfoActivity.class);
                leaderboardIntent.putExtra("info_screen", (Parcelable) GameType2.LIVE_LEADERBOARD);
                configureSessionActivity.startActivity(leaderboardIntent);
                return;
        }
    }
}
