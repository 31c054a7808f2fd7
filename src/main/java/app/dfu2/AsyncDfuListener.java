/*
 * Relays DFU events to the listener held by its DfuManager. Every callback reads that listener and
 * returns quietly if it is null; otherwise it either calls the listener directly or posts a task
 * to a CallbackExecutor, depending on the manager's useExecutor flag. DfuManager declares
 * useExecutor final and true, so events from it always go through the executor, which is created
 * on first use and then reused.
 */
package app.dfu2;

import androidx.emoji2.text.o_2;

import dispatch.CallbackExecutor;

import f.o0_2;

import io.runtime.mcumgr.exception.McuMgrException;

import org.jetbrains.annotations.NotNull;

public final class AsyncDfuListener implements DfuListener {
    public final DfuManager controller;

    /**
     * Stays null until getExecutor runs, so read it through that method rather than directly.
     */
    public CallbackExecutor executor;

    public AsyncDfuListener(@NotNull DfuManager controller) {
        this.controller = controller;
    }

    @Override
    public void onStateStarted(@NotNull DfuStage state) {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        // The task captures the stage now, so the listener sees this value even if the task runs
        // later.
        if (controller.useExecutor) {
            this.getExecutor().execute(new o0_2(28, this, state));
        } else {
            listener.onStateStarted(state);
        }
    }

    @Override
    public void onStateChanged(@NotNull DfuStage from, @NotNull DfuStage to) {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        if (controller.useExecutor) {
            this.getExecutor().execute(new o_2(5, this, from, to));
        } else {
            listener.onStateChanged(from, to);
        }
    }

    @Override
    public void onUploadProgress(int progress, int bytes, long timestamp) {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        if (controller.useExecutor) {
            // ProgressRunnable copies the three numbers, so a later event cannot change what this
            // one reports.
            this.getExecutor().execute(new ProgressRunnable(this, progress, bytes, timestamp));
        } else {
            listener.onUploadProgress(progress, bytes, timestamp);
        }
    }

    @Override
    public void onResult(@NotNull DfuEventSink result) {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        if (controller.useExecutor) {
            this.getExecutor().execute(new o0_2(27, this, result));
        } else {
            listener.onResult(result);
        }
    }

    @Override
    public void onSuccess() {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        if (controller.useExecutor) {
            // Kind 0 makes DelayedTask call the listener's onSuccess.
            this.getExecutor().execute(new DelayedTask(this, 0));
        } else {
            listener.onSuccess();
        }
    }

    @Override
    public void onError(@NotNull DfuStage state, @NotNull McuMgrException error) {
        DfuManager controller = this.controller;
        DfuListener listener = controller.listener;
        if (listener == null) {
            return;
        }
        if (controller.useExecutor) {
            this.getExecutor().execute(new o_2(6, this, state, error));
        } else {
            listener.onError(state, error);
        }
    }

    /**
     * Creates the executor on the first call and returns the same one afterwards, so all posted
     * callbacks share one executor.
     */
    public final CallbackExecutor getExecutor() {
        if (this.executor == null) {
            this.executor = new CallbackExecutor();

        }

        return this.executor;
    }

}
