/*
 * A call whose callbacks run on an executor: it hands the call on to its delegate and delivers the
 * answer or failure on E through LikeUpdateCallback's executor case (the form the callbacks use).
 */
package at;

import app.repository.LikeUpdateCallback;
import java.io.IOException;
import java.util.concurrent.Executor;
import okhttp3.Request;
import okio.Timeout;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class o_2 implements Call {
    public final Executor E;
    public final Call delegate;

    public o_2(Executor executor, Call call) {
        this.E = executor;
        this.delegate = call;
    }

    @Override
    public final void enqueue(Callback callback) {
        this.delegate.enqueue(new LikeUpdateCallback(3, this, callback));
    }

    @Override
    public final Response execute() throws IOException {
        return this.delegate.execute();
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Call clone() {
        return new o_2(this.E, this.delegate.clone());
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }
}
