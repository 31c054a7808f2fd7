/*
 * Maps one page of Garmin session responses to GarminActivity values, one per item and in order,
 * copying id, timestamp, duration, activity type, name, max speed and total distance. create
 * stores the incoming PagedResponse in value before invokeSuspend reads it, so the page must come
 * in through create or invoke. A page whose items are null gives an empty list, and the lambda
 * never suspends.
 */
package app.repository;

import app.data.model.GarminSessionResponse;
import app.data.model.PagedResponse;
import app.model.GarminActivity;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

public final class SessionProjectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The page being projected, set by create; invokeSuspend casts it to PagedResponse.
     */
    public Object value;

    public SessionProjectionLambda(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionProjectionLambda sessionMapper = new SessionProjectionLambda(continuation);
        sessionMapper.value = obj;
        return sessionMapper;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SessionProjectionLambda) create((PagedResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Iterable<GarminSessionResponse> items = ((PagedResponse) this.value).getItems();
        if (items != null) {
            // Presizes to the item count when the items are a Collection, otherwise to 10.
            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            for (GarminSessionResponse dto : items) {
                list.add(new GarminActivity(dto.getId(), dto.getTimestamp(), dto.getDuration(), dto.getActivityType(), dto.getName(), dto.getMaxSpeed(), dto.getTotalDistance()));
            }
            return list;
        }
        return CollectionsKt.emptyList();
    }
}
