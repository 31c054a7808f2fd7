/*
 * Wraps SessionDaoImpl.insertAll as a one-argument function that takes the coroutine continuation,
 * so the stored list can be inserted by code that calls a Function1.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import java.util.List;
import kotlin.Unit;

public final class SessionInsertContinuation implements Function1 {
    public final SessionDaoImpl owner;
    public final List sessions;

    public SessionInsertContinuation(SessionDaoImpl owner, List sessions) {
        this.owner = owner;
        this.sessions = sessions;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        SessionDaoImpl owner = this.owner;
        List sessions = this.sessions;
        // A null list skips the insert and finishes at once with Unit.
        if (sessions != null) {
            // When insertAll completes without suspending, its value is dropped and Unit is
            // returned instead.
            Object insertAll = owner.insertAll(sessions, continuation);
            // Hand the suspension marker back to the caller; otherwise finish with Unit.
            if (insertAll == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return insertAll;
            }
        } else {
            owner.getClass();
        }
        return Unit.INSTANCE;
    }
}
