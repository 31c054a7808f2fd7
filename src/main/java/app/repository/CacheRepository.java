/*
 * Reads and writes single values in a preferences DataStore named "settings". The constructor only
 * builds the DataStore delegate, on the IO dispatcher under a supervisor job, and a Lazy that
 * yields the store. write, observe and save each take the store from that Lazy, so the store is
 * produced on the first of those calls. write edits one key through StoreWriteLambda, observe
 * wraps the store's data in a MappedFlow for one CacheKey, and save hands a CacheKey's string key
 * to CacheWrites.
 */
package app.repository;

import android.app.Application;
import app.core.AppConfig;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.jvm.functions.Function1;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.core.DataStore;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.LazyKt;
import prefs.PreferenceKeys;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import java.util.Collections;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

public final class CacheRepository {
    /**
     * Reflection descriptor of the dataStore property, as a getDataStore(Context) accessor that
     * returns a DataStore.
     */
    public static final KProperty[] serializers = {Reflection.property1(new PropertyReference1Impl(CacheRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0))};
    public final Application application;
    public final ReadOnlyProperty dataStore;
    public final Lazy dataStoreLazy;

    public CacheRepository(Application application, AppConfig config) {
        this.application = application;
        // No migrations: every context gets an empty list.
        Function1 migrations = context -> Collections.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // A supervisor job keeps one failing child coroutine from cancelling the whole scope.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        // getClass serves as a null check on the dispatcher before it is combined with the job.
        dispatcher.getClass();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        this.dataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, migrations, scope);
        this.dataStoreLazy = LazyKt.lazy(new CacheStoreInitializer(this));
    }

    /**
     * Suspends; returns COROUTINE_SUSPENDED while the edit is pending, otherwise Unit. A null
     * value deletes the key instead of storing it.
     */
    public final Object write(Preferences.Key key, Object value, Continuation continuation) {
        DataStore store = (DataStore) this.dataStoreLazy.getValue();
        StoreWriteLambda storeWriteLambda = new StoreWriteLambda(key, value, null);
        Object b = PreferencesKt.edit(store, storeWriteLambda, continuation);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    public final MappedFlow observe(final CacheKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Each CacheKey becomes a string preference key named by its key text.
        Preferences.Key preferenceKey = PreferenceKeys.stringKey(key.getKey$app_release());
        Flow data = ((DataStore) this.dataStoreLazy.getValue()).getData();
        return new MappedFlow(data, preferenceKey, 0);
    }

    public final Object save(final CacheKey cacheKey, final String s, final Continuation continuation) {
        final Object writeObject = CacheWrites.writeValue(this, PreferenceKeys.stringKey(cacheKey.getKey$app_release()), s, continuation);
        if (writeObject == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeObject;
        }
        return Unit.INSTANCE;
    }
}
