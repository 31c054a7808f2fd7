/*
 * Pushes values observed by the sensor fragment into its views, one handler instance per observed
 * source, with the kind fixed at construction choosing the branch. Kind 0 and any kind outside 1
 * to 9 go through applyFlag, and kinds 6, 8 and 9 go through applyText. The remaining kinds are
 * handled inline in invoke: firmware update progress, connection state, sensor status, battery,
 * device info and the device id. Every branch looks up the fragment's binding at call time rather
 * than holding views, and invoke always returns Unit.
 */
package app.sensor;

import android.app.Dialog;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.material.button.MaterialButton;
import com.zalbevio.bluetooth.bluetooth.model.WooHardwareVersion;
import com.zalbevio.woo.R;

import app.binding.MyWooBaseBinding;

import app.bluetooth.ConnectionState;


import app.device.ActiveStatus;
import app.device.BatteryStatus;
import woo.model.DeviceInfo;
import app.device.IdleStatus;
import app.device.SensorStatus;
import app.device.SessionsStatus;

import app.firmware.DownloadingPhase;
import app.firmware.ExecutingPhase;
import app.firmware.UpdatePhase;
import app.firmware.ValidatingPhase;

import app.model2.TextResource;

import views.ViewUtils;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

/**
 * Applies one kind of observed value to the sensor fragment's views; the kind picks the branch.
 */
public final class FragmentStateHandler extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, applyFlag and applyText alike; it never changes after
     * construction, so each observed source needs its own instance.
     */
    public final int kind;
    /**
     * Fragment whose binding every branch reads and whose progressDialog field the update-progress
     * branch replaces or clears.
     */
    public final SensorFragment fragment;

    public FragmentStateHandler(SensorFragment fragment, int kind) {
        // Arity 1 matches Function1: invoke receives exactly one observed value per call.
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 drives the session download state from one flag: true keeps the screen on, shows the
     * loader and hides the download button, and false reverses all three. Every other kind reaches
     * the default branch, which feeds the flag to the retry-connect button's visibility.
     */
    public final void applyFlag(Boolean b) {
        int which = kind;
        SensorFragment sensorFragment = fragment;
        switch (which) {
            case 0:
                {
                    androidx.databinding.ViewDataBinding binding = SensorFragment.binding(sensorFragment);
                    // Unboxing throws NullPointerException on a null flag, so the source for kind
                    // 0 must emit only true or false.
                    boolean booleanValue = b;
                    binding.getRoot().setKeepScreenOn(booleanValue);
                    ProgressBar loader = ((MyWooBaseBinding) sensorFragment.getBinding()).downloadSessionsLoader;
                    ViewUtils.setVisible(loader, b);
                    MaterialButton button = ((MyWooBaseBinding) sensorFragment.getBinding()).downloadSessionsButton;
                    ViewUtils.setHidden(button, b);
                    return;
                }
            default:
                {
                    MaterialButton retry = SensorFragment.binding(sensorFragment).retryConnect;
                    ViewUtils.setVisible(retry, b);
                    return;
                }
        }
    }

    /**
     * Kind 6 sets the status view title and kind 8 its description mode. Any other kind sets the
     * loading text, and from invoke that can only be kind 9.
     */
    public final void applyText(TextResource text) {
        int which = kind;
        SensorFragment sensorFragment = fragment;
        switch (which) {
            case 6:
                SensorFragment.binding(sensorFragment).sensorStatusView.setTitle(text);
                return;
            case 8:
                SensorFragment.binding(sensorFragment).sensorStatusView.setDescriptionMode(text);
                return;
            default:
                SensorFragment.binding(sensorFragment).sensorStatusView.setLoading(text);
                return;
        }
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        int which = kind;
        WooHardwareVersion version = null;
        // Shared by two branches: in the update-progress branch it is the keep-screen-on value for
        // a non-null pair, and in the sensor-status branch it is the download layout's visibility,
        // cleared in every case but a positive session count.
        boolean show = true;
        SensorFragment sensorFragment = fragment;
        switch (which) {
            case 0:
                applyFlag((Boolean) o);
                return unit;
            case 1:
                {
                    // The pair carries the update phase and its progress.
                    kotlin.Pair progress = (kotlin.Pair) o;
                    int defaultState = SensorFragment.DEFAULT_STATE;
                    // The screen stays on while update progress is being reported (non-null pair)
                    // and is released when the pair becomes null.
                    boolean keepScreenOn = progress == null ? false : show;
                    ((MyWooBaseBinding) sensorFragment.getBinding()).getRoot().setKeepScreenOn(keepScreenOn);
                    UpdatePhase phase;
                    if (progress != null) {
                        // The first half of the pair is the phase; the second is read as an int
                        // progress for the dialog, e.g. Pair(DownloadingPhase, 42) shows the
                        // downloading description at 42.
                        phase = (UpdatePhase) progress.getFirst();
                    } else {
                        phase = null;
                    }
                    if (phase instanceof ValidatingPhase) {
                        // The current dialog is passed in and the returned one stored back, so
                        // later progress values and the null branch below act on the latest
                        // dialog.
                        sensorFragment.progressDialog = sensorFragment.showProgressDialog(new TextResource(R.string.sensor_updating_title),
                                new TextResource(R.string.sensor_updating_description_validating), ((Number) progress.getSecond()).intValue(),
                                sensorFragment.progressDialog);
                    } else if (phase instanceof DownloadingPhase) {
                        sensorFragment.progressDialog = sensorFragment.showProgressDialog(new TextResource(R.string.sensor_updating_title),
                                new TextResource(R.string.sensor_updating_description_downloading), ((Number) progress.getSecond()).intValue(),
                                sensorFragment.progressDialog);
                    } else if (phase instanceof ExecutingPhase) {
                        sensorFragment.progressDialog = sensorFragment.showProgressDialog(new TextResource(R.string.sensor_updating_title),
                                new TextResource(R.string.sensor_updating_description_executing), ((Number) progress.getSecond()).intValue(),
                                sensorFragment.progressDialog);
                    } else if (phase == null) {
                        // A null pair dismisses any open dialog and clears the field. A phase of
                        // any other UpdatePhase type matches none of the four tests and leaves the
                        // dialog untouched.
                        Dialog dialog = sensorFragment.progressDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        sensorFragment.progressDialog = null;
                    }
                    return unit;
                }
            case 2:
                {
                    ConnectionState state = (ConnectionState) o;
                    MyWooBaseBinding binding = SensorFragment.binding(sensorFragment);
                    binding.sensorStatusView.setState(state);
                    return unit;
                }
            case 3:
                {
                    SensorStatus status = (SensorStatus) o;
                    SensorFragment.binding(sensorFragment).sensorStatusView.setStatus(status);
                    FrameLayout layout = ((MyWooBaseBinding) sensorFragment.getBinding()).downloadSessionsLayout;
                    // Only a SessionsStatus with a positive count shows the download layout: count
                    // 3 keeps show true, while count 0 or below hides it.
                    if (status instanceof SessionsStatus) {
                        if (((SessionsStatus) status).count <= 0) {
                            show = false;
                        }
                    } else {
                        // ActiveStatus, IdleStatus and null hide the layout. Any other
                        // SensorStatus type throws NoWhenBranchMatchedException after the status
                        // view has already been updated, so a new status subtype needs its own
                        // test here.
                        if (!(status instanceof ActiveStatus) && !Intrinsics.areEqual(status, IdleStatus.INSTANCE) && status != null) {
                            throw new NoWhenBranchMatchedException();
                        }
                        show = false;
                    }
                    ViewUtils.setVisible(layout, show);
                    return unit;
                }
            case 4:
                {
                    BatteryStatus battery = (BatteryStatus) o;
                    SensorFragment.binding(sensorFragment).sensorStatusView.setBattery(battery);
                    return unit;
                }
            case 5:
                {
                    DeviceInfo info = (DeviceInfo) o;
                    MyWooBaseBinding binding = SensorFragment.binding(sensorFragment);
                    // A null DeviceInfo passes null, so the status view's hardware version is
                    // cleared rather than left stale.
                    WooHardwareVersion hardwareVersion = info != null ? info.hardwareVersion : version;
                    binding.sensorStatusView.setHardwareVersion(hardwareVersion);
                    return unit;
                }
            // Kinds 6, 8 and 9 all go through applyText, which picks title, description mode or
            // loading text by the same kind.
            case 6:
                applyText((TextResource) o);
                return unit;
            case 7:
                {
                    String wooId = (String) o;
                    SensorFragment.binding(sensorFragment).sensorStatusView.setDescriptionWooId(wooId);
                    return unit;
                }
            case 8:
                applyText((TextResource) o);
                return unit;
            case 9:
                applyText((TextResource) o);
                return unit;
            // Every kind not listed, negatives included, is treated as the retry-connect flag.
            default:
                applyFlag((Boolean) o);
                return unit;
        }
    }
}
