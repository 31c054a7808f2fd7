/*
 * Turns a Retrofit outcome into an ApiResult for one of two handlers. A transport failure reports
 * code -1 with the throwable's message; a non-2xx reply reports its code, the parsed error body
 * and the status message; a 2xx reply starts a ClickListener thread over the response and
 * repository, calls clearSession, then reports the body and code.
 */
package app.repository;

import app.editprofile.SaveResultHandler;
import app.model2.ApiResult;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import z0.ClickListener;
import app.network.ResponseErrors;

/**
 * Обрабатывает ответ сервера и передаёт результат в обработчики успеха или ошибки.
 */
public final class ResponseCallback implements retrofit2.Callback {
    public final UserRepository owner;
    public final Function1 onSuccess;
    public final Function1 onFailure;

    public ResponseCallback(UserRepository owner, SaveResultHandler onSuccess, SaveResultHandler onFailure) {
        this.owner = owner;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // No HTTP reply exists here, so the code is -1 and the error body null.
        ApiResult failure = new ApiResult(null, -1, null, t.getMessage());
        this.onFailure.invoke(failure);
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        Object result;
        okhttp3.Response raw = response.raw();
        if (!raw.isSuccessful()) {
            result = new ApiResult(
                    null,
                    Integer.valueOf(raw.code()),
                    ResponseErrors.parseError(response),
                    raw.message()
            );
            this.onFailure.invoke(result);
            return;
        }

        UserRepository repository = this.owner;
        ClickListener cleanup = new ClickListener(12, response, repository);
        Thread cleanupThread = new Thread(cleanup);
        // The thread is started before clearSession and runs alongside it, so nothing orders the
        // two.
        cleanupThread.start();
        repository.clearSession();
        result = new ApiResult(response.body(), Integer.valueOf(raw.code()), null, null);
        this.onSuccess.invoke(result);
    }
}
