package app.dfu2;

import app.repository.LikeUpdateCallback;

import io.runtime.mcumgr.exception.McuMgrException;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hands a callback on to its listener on the executor that runs it: kinds 5 and 6 are the DFU
 * state change and error of an {@link AsyncDfuListener}, 7 and 8 the response and failure of a
 * call whose callback runs on the call's executor ({@link LikeUpdateCallback}).
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int kind, Object owner, Object first, Object second) {
        this.kind = kind;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                ((AsyncDfuListener) this.owner).controller.listener.onStateChanged((DfuStage) this.first, (DfuStage) this.second);
                return;
            case 6:
                ((AsyncDfuListener) this.owner).controller.listener.onError((DfuStage) this.first, (McuMgrException) this.second);
                return;
            case 7: {
                Call call = (Call) ((LikeUpdateCallback) this.owner).task;
                Callback callback = (Callback) this.first;
                if (call.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, (Response) this.second);
                }
                return;
            }
            default:
                ((Callback) this.first).onFailure((Call) ((LikeUpdateCallback) this.owner).task, (Throwable) this.second);
        }
    }
}
