/*
 * Clears every key in the preferences object in one synchronous commit, but keeps one value, the
 * last shown message id. The id is read first, then the store is wiped, then the id is written
 * back, so that key is the only one left afterwards.
 */
package app.repository;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearLastShownLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterPreferences this$0;

    public ClearLastShownLambda(FilterPreferences filterPreferences, Continuation continuation) {
        super(2, continuation);
        this.this$0 = filterPreferences;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearLastShownLambda(this.this$0, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ClearLastShownLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        FilterPreferences filterPreferences = this.this$0;
        // Keep the last shown message id across the reset
        Long nullableLong = filterPreferences.getNullableLong("last_shown_woo_message_id");
        // commit() writes synchronously and returns after the clear is stored, so the put below
        // goes into an empty store. A null id is handed to putNullableLong unchanged.
        filterPreferences.getPreferences().edit().clear().commit();
        FilterPreferences.putNullableLong(filterPreferences, "last_shown_woo_message_id", nullableLong);
        return Unit.INSTANCE;
    }
}
