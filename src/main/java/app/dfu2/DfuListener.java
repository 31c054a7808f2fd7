/*
 * Callbacks for a firmware update: stage starts and changes, upload progress, the start result,
 * success, and failure together with the stage where it happened.
 */
package app.dfu2;

import io.runtime.mcumgr.exception.McuMgrException;

import org.jetbrains.annotations.NotNull;

public interface DfuListener {
    void onStateStarted(@NotNull DfuStage stage);

    void onStateChanged(@NotNull DfuStage from, @NotNull DfuStage to);

    void onUploadProgress(int bytesSent, int bytesTotal, long timestamp);

    void onResult(@NotNull DfuEventSink result);

    void onSuccess();

    void onError(@NotNull DfuStage stage, @NotNull McuMgrException error);
}
