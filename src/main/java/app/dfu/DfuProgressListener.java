/*
 * Bridges callbacks from the DFU service library back to a suspended update. Connection and
 * progress events become ProgressEvent values through updater.statusOf and are pushed to
 * progressCallback. Abort, error and completion unregister this listener through updater.context
 * and end the wait by resuming continuation. Completion resumes with null, and the failure paths
 * resume with an ErrorState carrying a message.
 */
package app.dfu;

import app.core.Checks;

import kotlin.coroutines.Continuation;

import app.defaults.DfuDefaults;

import kotlin.jvm.functions.Function1;

import io.sentry.Sentry;

import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import timber.log.Timber;

public final class DfuProgressListener extends DfuProgressListenerAdapter {
    public final Function1 progressCallback;
    public final BootloaderDfuTask updater;
    public final Continuation continuation;

    public DfuProgressListener(Function1 callback, BootloaderDfuTask updater, Continuation continuation) {
        this.progressCallback = callback;
        this.updater = updater;
        this.continuation = continuation;
    }

    @Override
    public final void onDeviceConnected(String deviceAddress) {
        // Every callback first passes deviceAddress to Checks.checkParameter before doing anything
        // else.
        Checks.checkParameter(deviceAddress, "deviceAddress");
        Timber.Forest.d("Device connected");
        DfuStep step = DfuStep.UpdateConnected;
        BootloaderDfuTask bootloaderDfuTask = this.updater;
        // Connection events carry no measurable progress, so the step is reported at a fixed 50.
        ProgressEvent statusOf = bootloaderDfuTask.statusOf(step, 50);
        this.progressCallback.invoke(statusOf);
    }

    @Override
    public final void onDeviceConnecting(String deviceAddress) {
        Checks.checkParameter(deviceAddress, "deviceAddress");
        Timber.Forest.d("Device connecting");
        DfuStep step = DfuStep.UpdateConnecting;
        BootloaderDfuTask bootloaderDfuTask = this.updater;
        ProgressEvent statusOf = bootloaderDfuTask.statusOf(step, 50);
        this.progressCallback.invoke(statusOf);
    }

    @Override
    public final void onDfuAborted(String deviceAddress) {
        Checks.checkParameter(deviceAddress, "deviceAddress");
        Timber.Forest.d("DFU Aborted");
        // Unregistering before resuming stops later callbacks from reaching a continuation that
        // has already been resumed and resuming it again.
        DfuServiceListenerHelper.unregisterProgressListener(this.updater.context, this);
        Sentry.captureMessage("Firmware update failed (aborted)");
        this.continuation.resumeWith(new ErrorState("The update was aborted"));
    }

    @Override
    public final void onDfuCompleted(String deviceAddress) {
        Checks.checkParameter(deviceAddress, "deviceAddress");
        DfuServiceListenerHelper.unregisterProgressListener(this.updater.context, this);
        int status = DfuDefaults.STATUS;
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onError(String deviceAddress, int error, int errorType, String message) {
        Checks.checkParameter(deviceAddress, "deviceAddress");
        Timber.Forest.d("DFU Error");
        DfuServiceListenerHelper.unregisterProgressListener(this.updater.context, this);
        Sentry.captureMessage("Firmware update failed, got error: " + error + " | " + errorType + " | " + message);
        // Code, type and message go on separate lines: 4, 2 and "x" give the three lines "Error:
        // 4", "Error type: 2" and "Message: x".
        this.continuation.resumeWith(new ErrorState("Error: " + error + "\nError type: " + errorType + "\nMessage: " + message));
    }

    @Override
    public final void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
        Checks.checkParameter(deviceAddress, "deviceAddress");
        Timber.Forest.d("Device progress: " + percent + '%');
        DfuStep step = DfuStep.UpdateProgress;
        BootloaderDfuTask bootloaderDfuTask = this.updater;
        // The library's percent passes straight through as the step's progress.
        ProgressEvent statusOf = bootloaderDfuTask.statusOf(step, percent);
        this.progressCallback.invoke(statusOf);
    }
}
