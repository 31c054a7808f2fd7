/*
 * Coroutine body that removes one air from a stored session by its position. It loads the session
 * by id from sessionDao, rebuilds its airs without the entry at index, and saves a copy that holds
 * the rebuilt list. create and invoke bind the captured repository, id and index to a new
 * continuation and run it at once, and nothing suspends.
 */
package app.repository;

import app.model2.Air;
import app.model2.Id;
import app.model2.Session;
import app.network.ErrorParser;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class RemoveAtIndexLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SessionRepository repository;
    public final String id;
    public final int index;

    public RemoveAtIndexLambda(SessionRepository sessionRepository, String str, int i, Continuation continuation) {
        super(2, continuation);
        this.repository = sessionRepository;
        this.id = str;
        this.index = i;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoveAtIndexLambda(this.repository, this.id, this.index, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RemoveAtIndexLambda removeAtIndexLambda = (RemoveAtIndexLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        removeAtIndexLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        SessionRepository sessionRepository = this.repository;
        // Precondition: a session with this id is stored, because the lookup result is used
        // directly.
        Session byId = sessionRepository.sessionDao.getById(new Id(this.id));
        Iterable<Air> airs = byId.getAirs();
        ArrayList arrayList = null;
        // A null airs list stays null in the copy; it does not become an empty list.
        if (airs != null) {
            arrayList = new ArrayList();
            int i = 0;
            for (Object next : airs) {
                int i2 = i + 1;
                // Guards the position counter against wrapping past Integer.MAX_VALUE.
                if (i < 0) {
                    ErrorParser.throwIndexOverflow();
                    throw null;
                }
                Air air = (Air) next;
                boolean z = true;
                // Only the element at position index is dropped. An index outside 0 to size minus
                // 1 drops nothing: index 5 on three airs keeps all three, and index 1 on [a, b, c]
                // keeps [a, c].
                if (i == this.index) {
                    z = false;
                }
                if (z) {
                    arrayList.add(next);
                }
                i = i2;
            }
        }
        // The rebuilt arrayList is passed as the airs of the copy that is saved next.
        Session copy = Session.copy(byId, null, null, arrayList, -4194305);
        sessionRepository.sessionDao.save(copy);
        return Unit.INSTANCE;
    }
}
