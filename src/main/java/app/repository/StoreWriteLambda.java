/*
 * Edit block for a preferences DataStore edit that sets or removes one key. CacheRepository.write
 * passes it to PreferencesKt.edit; create records the MutablePreferences being edited in editor,
 * and invokeSuspend then writes to it. A null value removes the key, and any other value is set
 * under the key as given. It never suspends.
 */
package app.repository;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class StoreWriteLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The MutablePreferences supplied by create; it stays null on the instance built directly, so
     * only instances made by create can run invokeSuspend.
     */
    public Object editor;
    public final Object value;
    public final Preferences.Key key;

    public StoreWriteLambda(Preferences.Key key, Object value, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.key = key;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StoreWriteLambda storeWriteLambda = new StoreWriteLambda(this.key, this.value, continuation);
        storeWriteLambda.editor = obj;
        return storeWriteLambda;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StoreWriteLambda storeWriteLambda = (StoreWriteLambda) create((MutablePreferences) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        storeWriteLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Resuming with a failure result rethrows it before the preferences are touched.
        ResultKt.throwOnFailure(obj);
        MutablePreferences preferences = (MutablePreferences) this.editor;
        Preferences.Key preferenceKey = this.key;
        Object obj2 = this.value;
        // Null means delete the entry, so a write of null clears the key instead of storing it.
        if (obj2 == null) {
            // getClass throws NullPointerException if editor was never set.
            preferences.getClass();
            Intrinsics.checkNotNullParameter(preferenceKey, "key");
            preferences.remove(preferenceKey);
        } else {
            preferences.getClass();
            Intrinsics.checkNotNullParameter(preferenceKey, "key");
            preferences.set(preferenceKey, obj2);
        }
        return Unit.INSTANCE;
    }
}
