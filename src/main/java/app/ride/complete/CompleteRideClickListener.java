/*
 * Handles three click targets on the completion screen, chosen by $t: back, start download, and a
 * third branch that launches SyncPreferencesContinuation. Every branch first reads the view
 * model's isDownloading value and does nothing while it is true. The download branch reads the
 * sensor's connection state and hardware status. It then either posts a blocking message to
 * toasts, with buttons that run CompleteRideActionRunner or RideDependencyFactory callbacks, or
 * marks a download as running and launches SensorDownloadErrorCoroutine.
 */
package app.ride.complete;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.ride.complete.CompleteRideActivity;
import com.zalbevio.woo.feature.ride.complete.CompleteRideViewModel;

import app.bluetooth.ConnectingState2;
import app.bluetooth.ConnectedState;
import app.bluetooth.DisconnectedState;
import app.bluetooth.DiscoveringState;
import app.bluetooth.ScanEvent;
import app.core.Checks;
import woo.model.HardwareStatus;
import woo.model.Empty;
import woo.model.Recording;
import woo.model.Idle;
import app.model2.BlockingMessage;
import app.ride.RideDependencyFactory;
import flow.ReportingStateFlows;
import app.sheet.BaseSheetItem;

import kotlin.NoWhenBranchMatchedException;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;

public final class CompleteRideClickListener
        implements View.OnClickListener {
    public final int $t;
    public final CompleteRideActivity activity;

    public CompleteRideClickListener(CompleteRideActivity activity, int i) {
        this.$t = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = 0;
        switch (this.$t) {
            case 0:
                int i2 = CompleteRideActivity.NO_FLAGS;
                Checks.checkParameter(this.activity, "this$0");
                // Back is ignored during a download, so the screen cannot be left mid-transfer.
                if (!((Boolean) ((CompleteRideViewModel) this.activity.getViewModel()).isDownloading.getValue()).booleanValue()) {
                    this.activity.onBackPressed();
                    return;
                }
                return;
            case 1:
                int i3 = CompleteRideActivity.NO_FLAGS;
                Checks.checkParameter(this.activity, "this$0");
                if (!((Boolean) ((CompleteRideViewModel) this.activity.getViewModel()).isDownloading.getValue()).booleanValue()) {
                    CompleteRideViewModel completeRideViewModel = (CompleteRideViewModel) this.activity.getViewModel();
                    ReportingStateFlows reportingStateFlows = completeRideViewModel.deviceConnection;
                    ScanEvent scanEvent = (ScanEvent) reportingStateFlows.dispatcher.getValue();
                    // Disconnected, discovering and connecting all count as not connected.
                    // ConnectedState is the only connected case, and any other value, null
                    // included, throws NoWhenBranchMatchedException.
                    boolean notConnected = Intrinsics.areEqual(scanEvent, DisconnectedState.instance) ? true : scanEvent instanceof DiscoveringState ? true : scanEvent instanceof ConnectingState2;
                    boolean connected = true;
                    if (notConnected) {
                        connected = false;
                    } else if (!(scanEvent instanceof ConnectedState)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // The point count comes from Idle or Recording, which carry their own count.
                    // Empty and a null status give 0, and any other status throws.
                    HardwareStatus hardwareStatus = (HardwareStatus) reportingStateFlows.eventFlow.getValue();
                    boolean recording = hardwareStatus instanceof Recording;

                    if (hardwareStatus instanceof Idle) {
                        i = ((Idle) hardwareStatus).points;
                    } else if (recording) {
                        i = ((Recording) hardwareStatus).points;
                    } else if (Intrinsics.areEqual(hardwareStatus, Empty.INSTANCE)) {
                        i = 0;
                    } else if (hardwareStatus != null)
                        throw new NoWhenBranchMatchedException();

                    MutableLiveData toasts = completeRideViewModel.toasts;
                    // Order matters: a missing connection is reported first, then an active
                    // recording, and only then the point count. For example, a connected sensor
                    // still recording 40 points gets the stop prompt, and an idle one with 0
                    // points gets the empty message with a single OK button. Try again runs runner
                    // case 2, a device-state refresh; Stop runs case 3, which tracks a
                    // ConfigureSessionEvent.
                    if (!connected)
                        toasts.postValue(new BlockingMessage(R.string.ride_connect_your_woo, R.string.complete_ride_ensure_woo_connected,
                                new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_7),
                                new BaseSheetItem(R.string.general_try_again, new CompleteRideActionRunner(completeRideViewModel, 2)), 4));
                    else if (recording)
                        toasts.postValue(new BlockingMessage(R.string.complete_ride_stop_your_recording, R.string.complete_ride_stop_recording_to_complete,
                                new BaseSheetItem(R.string.general_cancel, RideDependencyFactory.FACTORY_8),
                                new BaseSheetItem(R.string.general_stop, new CompleteRideActionRunner(completeRideViewModel, 3)), 4));
                    else if (i > 0) {
                        // The flag is set before the launch, so any click that arrives meanwhile
                        // hits the guard above and is dropped.
                        completeRideViewModel.isDownloading.setValue(Boolean.TRUE);
                        Checks.launch(ViewModelKt.getViewModelScope(
                                completeRideViewModel), null, null, new SensorDownloadErrorCoroutine(completeRideViewModel, null), 3);
                    } else
                        toasts.postValue(new BlockingMessage(R.string.complete_ride_woo_empty_title, R.string.complete_ride_woo_empty_description,
                                null, new BaseSheetItem(R.string.general_ok, RideDependencyFactory.FACTORY_9), 12));
                }
                return;
            default:
                int i4 = CompleteRideActivity.NO_FLAGS;
                Checks.checkParameter(this.activity, "this$0");
                if (!((Boolean) ((CompleteRideViewModel) this.activity.getViewModel()).isDownloading.getValue()).booleanValue()) {
                    CompleteRideViewModel completeRideViewModel1 = (CompleteRideViewModel) this.activity.getViewModel();
                    // This action needs uiState to be true. Reaching it otherwise throws
                    // IllegalStateException, and isDiscarding is raised before the coroutine
                    // starts.
                    if (((Boolean) completeRideViewModel1.uiState.getValue()).booleanValue()) {
                        completeRideViewModel1.isDiscarding.setValue(Boolean.TRUE);
                        Checks.launch(ViewModelKt.getViewModelScope(
                                completeRideViewModel1), null, null, new SyncPreferencesContinuation(completeRideViewModel1, null), 3);
                    } else {
                        throw new IllegalStateException("Complete not enabled");
                    }
                }
                return;
        }
    }
}
