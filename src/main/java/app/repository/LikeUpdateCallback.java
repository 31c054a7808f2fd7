/*
 * One retrofit2.Callback whose kind picks the behaviour, with task and target cast differently per
 * branch. Kind 0 handles a (dis)like update of a Session: success is only logged, while a failure
 * or non-2xx reply starts a thread running StoreActionRunnable on the SessionRepository in target.
 * Kinds 1 and 2 settle the CompletableFuture in target; any other kind forwards the outcome to the
 * callback in target through the executor E of the at.o_2 held in task.
 */
package app.repository;

import app.data.model.BaseResponse;
import app.model2.Session;
import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import retrofit2.HttpException;
import timber.log.Timber;
import app.network.ResponseErrors;

public final class LikeUpdateCallback implements retrofit2.Callback {
    public final int kind;
    public final Object task;
    public final Object target;

    public LikeUpdateCallback(int kind, Object task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void onFailure(retrofit2.Call call, Throwable t) {
        Object task = this.task;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                Timber.Forest.e("Update (dis)like failed. Resetting local state: " + t.getMessage());
                // The reset runs on its own thread, so the callback returns without waiting for
                // it; a transport failure passes 2 as the last argument and an error reply passes
                // 3.
                Thread resetThread = new Thread(new StoreActionRunnable((SessionRepository) target, (Session) task, 2));
                resetThread.start();
                return;
            }
            case 1: {
                ((CompletableFuture) target).completeExceptionally(t);
                return;
            }
            case 2: {
                ((CompletableFuture) target).completeExceptionally(t);
                return;
            }
            default: {
                Executor executor = ((at.o_2) task).E;
                retrofit2.Callback callback = (retrofit2.Callback) target;
                // The runnable gets 8 for a failure and 7 for a response, together with this
                // callback, the target callback and the throwable.
                executor.execute(new app.dfu2.CallbackRunnable(8, this, callback, t));
                return;
            }
        }
    }

    @Override
    public final void onResponse(retrofit2.Call call, retrofit2.Response response) {
        Object task = this.task;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // isSuccessful is true for codes 200 to 299, so a 204 keeps the local state while
                // a 404 resets it.
                if (response.raw().isSuccessful()) {
                    Timber.Forest.e("Session successfully (dis)liked. Already updated state locally");
                } else {
                    Timber.Tree tree = Timber.Forest;
                    BaseResponse error = ResponseErrors.parseError(response);
                    tree.e("Update (dis)like failed. Resetting local state: " + (error != null ? error.message() : null));
                    Thread resetThread = new Thread(new StoreActionRunnable((SessionRepository) target, (Session) task, 3));
                    resetThread.start();
                }
                return;
            case 1:
                // Kind 1 turns a non-2xx reply into an HttpException, so a 500 fails the future
                // instead of completing it with a null body.
                if (response.raw().isSuccessful()) {
                    ((CompletableFuture) target).complete(response.body());
                } else {
                    ((CompletableFuture) target).completeExceptionally(new HttpException(response));
                }
                return;
            case 2:
                ((CompletableFuture) target).complete(response);
                return;
            default:
                Executor executor = ((at.o_2) task).E;
                retrofit2.Callback callback = (retrofit2.Callback) target;
                executor.execute(new app.dfu2.CallbackRunnable(7, this, callback, response));
                return;
        }
    }

    /**
     * Fixes kind 0 and stores the repository as target and the session as task, matching the casts
     * in the kind-0 branches.
     */
    public LikeUpdateCallback(SessionRepository syncRepository, Session session) {
        this.kind = 0;
        this.target = syncRepository;
        this.task = session;
    }
}
