package app.repository;

import app.data.model.BaseResponse;
import app.model2.Session;
import app.core.Intrinsics;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import retrofit2.HttpException;
import timber.log.Timber;
import app.network.ResponseErrors;

public final class LikeUpdateCallback implements at.j_2 {
    public final int kind;
    public final Object task;
    public final Object target;

    public LikeUpdateCallback(int kind, Object task, Object target) {
        this.kind = kind;
        this.task = task;
        this.target = target;
    }

    @Override
    public final void a(at.g_2 call, Throwable t) {
        Object task = this.task;
        Object target = this.target;
        switch (this.kind) {
            case 0: {
                Intrinsics.V(call, "call");
                Intrinsics.V(t, "t");
                Timber.a.e("Update (dis)like failed. Resetting local state: " + t.getMessage());
                e8.a_2 resetThread = new e8.a_2(new StoreActionRunnable((SyncRepository) target, (Session) task, 2));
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
                at.j_2 callback = (at.j_2) target;
                executor.execute(new androidx.emoji2.text.o_2(8, this, callback, t));
                return;
            }
        }
    }

    @Override
    public final void d(at.g_2 call, at.r0_2 response) {
        Object task = this.task;
        Object target = this.target;
        switch (this.kind) {
            case 0:
                Intrinsics.V(call, "call");
                Intrinsics.V(response, "response");
                if (response.a.T) {
                    Timber.a.e("Session successfully (dis)liked. Already updated state locally");
                } else {
                    dt.a_2 tree = Timber.a;
                    BaseResponse error = ResponseErrors.parseError(response);
                    tree.e("Update (dis)like failed. Resetting local state: " + (error != null ? error.message() : null));
                    e8.a_2 resetThread = new e8.a_2(new StoreActionRunnable((SyncRepository) target, (Session) task, 3));
                    resetThread.start();
                }
                return;
            case 1:
                if (response.a.T) {
                    ((CompletableFuture) target).complete(response.b);
                } else {
                    ((CompletableFuture) target).completeExceptionally(new HttpException(response));
                }
                return;
            case 2:
                ((CompletableFuture) target).complete(response);
                return;
            default:
                Executor executor = ((at.o_2) task).E;
                at.j_2 callback = (at.j_2) target;
                executor.execute(new androidx.emoji2.text.o_2(7, this, callback, response));
                return;
        }
    }

    public LikeUpdateCallback(SyncRepository syncRepository, Session session) {
        this.kind = 0;
        this.target = syncRepository;
        this.task = session;
    }
}
