/*
 * Turns DfuListener callbacks into McuStep progress reports and a single resumption of the waiting
 * continuation. Stage changes, upload progress and the start event go through updater.statusOf to
 * callback. onStateStarted, onSuccess and onError each finish the wait: the first and last with an
 * ErrorState, and onSuccess with null.
 */
package app.dfu;

import app.dfu2.DfuListener;
import app.dfu2.DfuStage;
import app.dfu2.DfuEventSink;

import io.runtime.mcumgr.exception.McuMgrException;
import io.sentry.Sentry;

import kotlin.NoWhenBranchMatchedException;

import timber.log.Timber;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import app.defaults.DfuDefaults;

public final class UpgradeListener implements DfuListener {
    public final Function1 callback;
    public final McuFirmwareUpload updater;
    public final Continuation continuation;

    public UpgradeListener(Function1 callback, McuFirmwareUpload updater, Continuation continuation) {
        this.callback = callback;
        this.updater = updater;
        this.continuation = continuation;
    }

    /**
     * Any call here ends the wait with a cancellation ErrorState, whatever stage is passed.
     */
    @Override
    public final void onStateStarted(DfuStage dfuStage) {
        Timber.Forest.d("onUpgradeCanceled");
        Sentry.captureMessage("Firmware update failed (canceled)");
        this.continuation.resumeWith(new ErrorState("The update was canceled."));
    }

    @Override
    public final void onStateChanged(DfuStage previousStage, DfuStage newStage) {
        Timber.Forest.d("onStateChanged (" + previousStage + " > " + newStage + ')');
        // A null stage becomes -1 and, like stage NONE (case 1), reports nothing. A slot left at 0
        // in the mapping falls to the default branch and throws.
        int mapped = newStage == null ? -1 : UpdateStateMapping.$SwitchMap$app$dfu2$DfuStage[newStage.ordinal()];
        McuStep mcuStep = null;
        switch (mapped) {
            case -1:
            case 1:
                break;
            case 2:
                mcuStep = McuStep.UpdateValidate;
                break;
            case 3:
                mcuStep = McuStep.UpdateUpload;
                break;
            case 4:
                mcuStep = McuStep.UpdateTest;
                break;
            case 5:
                mcuStep = McuStep.UpdateReset;
                break;
            case 6:
                mcuStep = McuStep.UpdateConfirm;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        if (mcuStep != null) {
            // Stage changes carry no fine-grained progress, so each mapped step is reported at 50.
            this.callback.invoke(this.updater.statusOf(mcuStep, 50));
        }
    }

    @Override
    public final void onUploadProgress(int sent, int total, long timestamp) {
        Timber.Forest.d("onUploadProgressChanged (" + sent + " / " + total + ')');
        // Integer percent, so 512 of 2048 gives 25. A total of 0 throws ArithmeticException, and a
        // sent value above 21474836 overflows int when multiplied by 100.
        this.callback.invoke(this.updater.statusOf(McuStep.UpdateProgress, (sent * 100) / total));
    }

    @Override
    public final void onResult(DfuEventSink dfuEventSink) {
        Timber.Forest.d("onUpgradeStarted");
        this.callback.invoke(this.updater.statusOf(McuStep.UpdateStarted, 50));
    }

    @Override
    public final void onSuccess() {
        Timber.Forest.d("onUpgradeCompleted");
        int status = DfuDefaults.STATUS;
        this.continuation.resumeWith(null);
    }

    @Override
    public final void onError(DfuStage dfuStage, McuMgrException mcuMgrException) {
        Timber.Forest.d("onUpgradeFailed");
        String str = null;
        try {
            // The error text uses the stage ordinal, not its name, and falls back to "Unknown
            // error" when the exception or its message is null.
            Integer stageOrdinal = dfuStage != null ? Integer.valueOf(dfuStage.ordinal()) : null;
            String message;
            if (mcuMgrException == null || (message = mcuMgrException.getMessage()) == null) {
                message = "Unknown error";
            }
            // Resuming comes first. If resumeWith throws IllegalStateException, the report on the
            // next line is skipped and the catch sends a different message to Sentry.captureMessage instead.
            this.continuation.resumeWith(new ErrorState("The update failed: " + stageOrdinal + " - " + message));
            Sentry.captureMessage("Firmware update failed: " + (dfuStage != null ? dfuStage.name() : null) + " - " + (mcuMgrException != null ? mcuMgrException.getMessage() : null));
        } catch (IllegalStateException alreadyResumed) {
            Sentry.captureMessage("Received firmware update failed while it was already completed or canceled: " + (dfuStage != null ? dfuStage.name() : null) + " - " + (mcuMgrException != null ? mcuMgrException.getMessage() : str) + " | " + alreadyResumed.getMessage());
        }
    }
}
