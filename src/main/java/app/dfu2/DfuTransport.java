/*
 * Turns step-level events from KeyframeBase into DFU stage events on its listener: completion
 * becomes onSuccess, a failing step is reported with its stage, and progress passes through
 * unchanged.
 */
package app.dfu2;

import io.runtime.mcumgr.exception.McuMgrException;

import keyframe.KeyframeBase;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import steps.UpgradeStep;

public final class DfuTransport extends KeyframeBase {
    public static final ws.b_2 LOG = ws.d_2.b(DfuTransport.class);
    public final DfuListener listener;


    public DfuTransport(AsyncDfuListener listener) {
        super(8);
        this.listener = listener;
    }

    @Override
    public final void onCompleted() {
        this.listener.onSuccess();
    }

    @Override
    public final void onFailed(@NotNull UpgradeStep defaultManager, @NotNull McuMgrException event) {
        DfuStage stage = defaultManager.getStage();
        listener.onError(stage, event);
    }

    @Override
    public final void onProgressChanged(int bytesSent, int bytesTotal, long timestamp) {
        listener.onUploadProgress(bytesSent, bytesTotal, timestamp);
    }

    @Override
    public final void onStepChanged(@Nullable UpgradeStep prev, @NotNull UpgradeStep next) {
        // The first step has no previous step, so no change is reported for it.
        if (prev == null) {
            return;
        }
        DfuStage from = prev.getStage();
        DfuStage to = next.getStage();
        // Only a real change of stage is reported; for example, two UPLOAD steps in a row produce
        // no call, and a step with a null stage is skipped.
        if (from != null && to != null && to != from) {
            String fromName = from.name();
            String toName = to.name();
            LOG.v(fromName, toName);
            this.listener.onStateChanged(from, to);
        }

    }
}
