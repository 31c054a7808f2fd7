/*
 * Turns ride-screen data into view updates. Each instance is a Function1 registered as an
 * observer, and its caseIndex picks both the type the incoming value is cast to and the views it
 * touches. Indices 0 to 6 drive the sensor card and 7 and the default drive the generate dialog.
 * Index 8 lays out the screen for the ride's mode and, when a sensor is in use, subscribes new
 * instances for 0 to 6. Indices 9 to 12 update the map and statistics, and 13 leaves the screen.
 * invoke returns Unit for every index.
 */
package app.ride;

import android.content.Intent;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.beacon.BeaconActivity;
import com.zalbevio.woo.feature.component.SensorStatusView;
import com.zalbevio.woo.feature.component.sessionstatistics.SessionStatisticsView;
import com.zalbevio.woo.feature.main.MainActivity;
import com.zalbevio.woo.feature.ride.RideActivity;
import com.zalbevio.woo.feature.ride.RideViewModel;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;

import app.base.BaseActivity;
import observer.LambdaObserver;
import app.binding.GenerateBindingBase;
import app.binding.RideBindingBase;
import app.bluetooth.ScanEvent;
import app.core.Checks;
import app.dialogs.GenerateDialog;
import app.enums.Stage;
import app.model.Point2;
import app.model.Ride;
import app.model2.TextResource;
import woo.model.WooBattery;
import woo.model.DeviceInfo;
import woo.model.HardwareStatus;
import flow.transform.LegacyDatabaseModule;
import kotlin.jvm.functions.Function1;
import util.PrimitiveHash;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.FlowLiveDataConversions;
import kotlin.Unit;
import views.ViewUtils;

/**
 * Observer callbacks for {@link RideActivity}; the index picks which value is shown.
 */
public final class RideObserverLambda extends Lambda implements Function1
{

    public final RideActivity activity;
    /**
     * No range check: any index outside 0 to 13 goes to the default loading branch and casts its
     * value to Boolean.
     */
    public final int caseIndex;

    public RideObserverLambda(RideActivity owner, int idx)
    {
        super(1);
        this.caseIndex = idx;
        this.activity = owner;
    }

    /**
     * Reached from invoke for 4, 5 and 6. Index 4 sets the sensor card title, 5 its description
     * mode, and anything else, in practice 6, its loading text.
     */
    public final void updateCardState(TextResource status)
    {
        switch (caseIndex) {
            case 4:
                ((RideBindingBase) ((BaseActivity) activity).getBinding()).sensorView.setTitle(status);
                break;
            case 5:
                ((RideBindingBase) ((BaseActivity) activity).getBinding()).sensorView.setDescriptionMode(status);
                break;
            default:
                ((RideBindingBase) ((BaseActivity) activity).getBinding()).sensorView.setLoading(status);
                break;
        }
    }

    /**
     * Reached for 10 and 11. Case 10 shows max speed in the first slot and turns a null value into
     * 0.0 before formatting. Case 11 shows total distance in the second slot and passes a null
     * value straight to the formatter.
     */
    public final void updateDistanceStats(Float distance)
    {
        switch (caseIndex) {
            case 10:
                ((RideBindingBase) ((BaseActivity) activity).getBinding()).statisticsView.showPart(Stage.FIRST, R.string.stat_max_speed, 2131166884, activity.getFormatter().formatSpeed(distance != null ? distance.floatValue() : 0.0F, true, false));
                break;
            default:
                ((RideBindingBase) ((BaseActivity) activity).getBinding()).statisticsView.showPart(Stage.SECOND, R.string.stat_total_distance, 2131166756, activity.getFormatter().formatDistance(distance, true));
                break;
        }
    }

    @Override
    public final Object invoke(Object incomingValue)
    {
        switch (caseIndex) {
            case 0:
                // Each case casts the value to the type its flow carries; a value of another type
                // throws ClassCastException here.
                ScanEvent nextState = (ScanEvent) incomingValue;
                RideBindingBase rideBindingBase = (RideBindingBase) activity.getBinding();
                // The scan event goes through the not-null check before it reaches the view.
                Checks.checkNotNullValue(nextState);
                rideBindingBase.sensorView.setState(nextState);
                break;
            case 1:
                HardwareStatus hardwareStatus = (HardwareStatus) incomingValue;
                SensorStatusView sensorStatusView = ((RideBindingBase) activity.getBinding()).sensorView;
                sensorStatusView.setStatus(hardwareStatus);
                break;
            case 2:
                WooBattery batteryInfo = (WooBattery) incomingValue;
                SensorStatusView sensorStatusView2 = ((RideBindingBase) activity.getBinding()).sensorView;
                sensorStatusView2.setBattery(batteryInfo);
                break;
            case 3:
                // A null DeviceInfo yields a null hardware version, which is still passed to the
                // view.
                WooHardwareVersion hw = incomingValue != null ? ((DeviceInfo) incomingValue).hardwareVersion : null;
                RideBindingBase rideBindingBase2 = (RideBindingBase) activity.getBinding();
                rideBindingBase2.sensorView.setHardwareVersion(hw);
                break;
            case 4:
                updateCardState((TextResource) incomingValue);
                break;
            case 5:
                updateCardState((TextResource) incomingValue);
                break;
            case 6:
                updateCardState((TextResource) incomingValue);
                break;
            case 7: {
                int defaultValue = RideActivity.defaultValue;
                GenerateDialog generateDialog = (GenerateDialog) activity.getStateHolder();
                String shareLink = (String) incomingValue;
                boolean hasShareLink = false;
                // Only null hides the share button; an empty link still counts as present and
                // shows it.
                if (shareLink != null) {
                    hasShareLink = true;
                }
                // The share button is read from the holder returned by getStateHolder, so that
                // holder must be a GenerateDialog.
                MaterialButton materialButton = generateDialog.binding.shareButton;
                Checks.checkExpression(materialButton, "share");
                ViewUtils.setVisible(materialButton, hasShareLink);
                break;
            }
            case 8: {
                int defaultValue = RideActivity.defaultValue;
                Ride ride = (Ride) incomingValue;
                SessionStatisticsView sessionStatisticsView = ((RideBindingBase) activity.getBinding()).statisticsView;
                Checks.checkExpression(sessionStatisticsView, "statisticsView");
                // GPS statistics show only when the ride and its type are present and the type's
                // flag is true; a null ride hides them.
                boolean showGpsData = ride != null && ride.type != null && ride.type.getShowRideGpsData();
                ViewUtils.setVisible(sessionStatisticsView, showGpsData);
                boolean safetyEnabled = ride != null && ride.safety;
                boolean liveLeaderboard = ride != null && ride.liveLeaderboard;
                Integer modeStringRes = null;
                // Mode label: safety and live together give the combined text, either one alone
                // gives its own text, and neither leaves modeStringRes null, which hides the
                // label. Example: safety true with liveLeaderboard false picks
                // ride_notification_mode_safety.
                if (!safetyEnabled || !liveLeaderboard) {
                    if (safetyEnabled) {
                        modeStringRes = Integer.valueOf(R.string.ride_notification_mode_safety);
                    } else if (liveLeaderboard) {
                        modeStringRes = Integer.valueOf(R.string.ride_notification_mode_live);
                    }
                } else {
                    modeStringRes = Integer.valueOf(R.string.ride_notification_mode_live_and_safety);
                }
                TextView textView = ((RideBindingBase) activity.getBinding()).modeStatus;
                Checks.checkExpression(textView, "modeStatus");
                // The label's visibility follows modeStringRes, and text is set only when there is
                // a resource to show, so a hidden label keeps its previous text.
                ViewUtils.setVisible(textView, modeStringRes != null);
                if (modeStringRes != null) {
                    int intValue = modeStringRes.intValue();
                    ((RideBindingBase) activity.getBinding()).modeStatus.setText(intValue);
                }
                ImageView imageView = ((RideBindingBase) activity.getBinding()).safetyButton;
                Checks.checkExpression(imageView, "safetyButton");
                // The safety button follows the safety flag alone, regardless of live leaderboard.
                ViewUtils.setVisible(imageView, safetyEnabled);
                // For GPS-only rides a DeferredAction is posted to a Handler on the current
                // thread's looper, so it runs after this callback returns rather than inside it.
                if (ride != null && ride.type != null && ride.type.isGpsOnly()) {
                    new Handler().post(new app.review.DeferredAction(activity, 23));
                }
                boolean gpsOnly = ride != null && ride.type != null && ride.type.isGpsOnly();
                boolean liveJumps = ride != null && ride.liveJumps;
                // The sensor card is only shown when a sensor is actually used.
                boolean showSensor = !gpsOnly && !liveJumps;
                SensorStatusView sensorStatusView3 = ((RideBindingBase) activity.getBinding()).sensorView;
                Checks.checkExpression(sensorStatusView3, "sensorView");
                // gpsOnly or liveJumps hides the card; it shows only when both are false, for
                // example a ride that is not GPS-only and has no live jumps.
                ViewUtils.setVisible(sensorStatusView3, showSensor);
                // Each pass through here with a sensor in use registers seven more observers,
                // bound to the activity's lifecycle, that route the view model's sensor flows to
                // indices 0 to 6.
                if (showSensor) {
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).connectionState).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 0)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).deviceStatus).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 1)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).sensorBattery).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 2)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).sensorInfo).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 3)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).sensorTitle).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 4)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).sensorMode).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 5)));
                    FlowLiveDataConversions.asLiveData(((RideViewModel) activity.getViewModel()).sensorLoading).observe(activity, new LambdaObserver(25, new RideObserverLambda(activity, 6)));
                }
                break;
            }
            case 9: {
                int defaultValue = RideActivity.defaultValue;
                Point2 point = (Point2) incomingValue;
                // GPS status is refreshed for every value, including null, but the map moves only
                // for a non-null point.
                activity.updateGpsStatus();
                if (point != null) {
                    activity.animateToLocation(point);
                }
                break;
            }
            case 10:
                updateDistanceStats((Float) incomingValue);
                break;
            case 11:
                updateDistanceStats((Float) incomingValue);
                break;
            case 12:
                Long elapsed = (Long) incomingValue;
                RideBindingBase rideBindingBase3 = (RideBindingBase) activity.getBinding();
                SessionStatisticsView sessionStatisticsView2 = rideBindingBase3.statisticsView;
                Stage last1 = Stage.THIRD;
                // A null elapsed value counts as zero, and the long becomes a Float for the
                // formatter; for example, 90 becomes 90.0.
                Long duration = elapsed != null ? elapsed.longValue() : 0L;
                // Duration always goes in the third slot with the duration icon.
                sessionStatisticsView2.showPart(last1, R.string.stat_duration, R.drawable.ic_total_duration, formatting.DurationFormatter.formatDuration(0, duration != null ? Float.valueOf(duration.longValue()) : null));
                break;
            case 13:
                RideExitEventBase event = (RideExitEventBase) incomingValue;
                // Compares by value against the two singleton events; any other event, or null,
                // leaves the screen as it is.
                if (Checks.areEqualValues(event, RideExitEvent.EXIT_TO_MAIN)) {
                    if (activity != null) {
                        // Going to main starts MainActivity with open_woo set to true, then
                        // BeaconActivity, both with the same flags, before this activity finishes.
                        Intent intent = new Intent(activity, MainActivity.class);
                        intent.putExtra("open_woo", true);
                        intent.addFlags(537001984);
                        activity.startActivity(intent);
                    }
                    if (activity != null) {
                        Intent intent2 = new Intent(activity, BeaconActivity.class);
                        intent2.addFlags(537001984);
                        activity.startActivity(intent2);
                    }
                    activity.finish();
                } else if (Checks.areEqualValues(event, RideExitEvent.EXIT_TO_COMPLETE)) {
                    if (activity != null) {
                        // Going to completion starts only CompleteRideActivity, with no extras or
                        // flags, and then finishes.
                        activity.startActivity(new Intent(activity, CompleteRideActivity.class));
                    }
                    activity.finish();
                }
                break;
            default: {
                int defaultValue = RideActivity.defaultValue;
                Boolean loading = (Boolean) incomingValue;
                GenerateDialog generateDialog2 = (GenerateDialog) activity.getStateHolder();
                // Only Boolean.TRUE means loading; false and null both leave the dialog
                // interactive.
                boolean isLoading = Checks.areEqualValues(loading, Boolean.TRUE);
                GenerateBindingBase generateBindingBase = generateDialog2.binding;
                MaterialButton materialButton2 = generateBindingBase.generateButton;
                Checks.checkExpression(materialButton2, "generate");
                // While loading, the generate button's state follows isLoading and the loader is
                // shown. The dialog cannot be cancelled, and generate, share and cancel are all
                // disabled. All of this reverses once loading ends.
                ViewUtils.setVisibleState(materialButton2, isLoading);
                ProgressBar progressBar = generateBindingBase.generateLoader;
                // The loader's visibility is set through PrimitiveHash.showLoader, which is given
                // the view and its name.
                PrimitiveHash.showLoader(progressBar, "generateLoader", isLoading, progressBar);
                boolean isInteractive = !isLoading;
                generateDialog2.dialog.setCancelable(isInteractive);
                generateBindingBase.generateButton.setEnabled(isInteractive);
                MaterialButton materialButton3 = generateBindingBase.shareButton;
                materialButton3.setEnabled(isInteractive);
                generateBindingBase.cancelButton.setEnabled(isInteractive);
                break;
            }
        }
        Object result = Unit.INSTANCE;
        return result;
    }
}
