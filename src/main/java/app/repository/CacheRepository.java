package app.repository;

import android.app.Application;
import app.core.AppConfig;
import app.coroutines.BackgroundDispatcher;
import app.coroutines.DispatcherRegistry;
import app.coroutines.ParentJob;
import app.coroutines.ScopeHandle;
import app.coroutines.Scopes;
import app.prefs.DefaultMigrations;
import app.prefs.EditAction;
import app.prefs.PreferenceKey;
import app.prefs.PreferenceStore;
import app.prefs.StoreDelegate;
import app.reflect.PropertyHandle;
import app.reflect.ReflectionSupport;
import app.reflect.StoreProperty;
import app.util.Lazies;
import app.util.PreferenceKeys;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.SupervisorKt;
import kotlin.jvm.internal.Intrinsics;

public final class CacheRepository {
    public static final PropertyHandle[] serializers = {ReflectionSupport.factory.property(new StoreProperty())};
    public final Application application;
    public final StoreDelegate dataStore;
    public final Lazy dataStoreLazy;

    public CacheRepository(Application application, AppConfig config) {
        this.application = application;
        DefaultMigrations migrations = DefaultMigrations.INSTANCE;
        BackgroundDispatcher dispatcher = DispatcherRegistry.background;
        ParentJob job = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        ScopeHandle scope = Scopes.create(CoroutineContext.DefaultImpls.plus(dispatcher, job));
        this.dataStore = new StoreDelegate(migrations, scope);
        this.dataStoreLazy = Lazies.of(new Initializer(this, 21));
    }

    public final Object write(PreferenceKey key, Object value, Continuation continuation) {
        PreferenceStore store = (PreferenceStore) this.dataStoreLazy.getValue();
        StoreWriteLambda storeWriteLambda = new StoreWriteLambda(key, value, null);
        Object b = store.update(new EditAction(storeWriteLambda, null), continuation);
        if (b == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return b;
        }
        return Unit.INSTANCE;
    }

    public final MappedFlow observe(final CacheKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        PreferenceKey preferenceKey = PreferenceKeys.stringKey(key.getKey$app_release());
        Flow data = ((PreferenceStore) this.dataStoreLazy.getValue()).getData();
        return new MappedFlow(data, preferenceKey, 0);
    }

    public final Object save(final CacheKey cacheKey, final String s, final Continuation continuation) {
        final Object writeObject = this.write(PreferenceKeys.stringKey(cacheKey.getKey$app_release()), s, continuation);
        if (writeObject == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return writeObject;
        }
        return Unit.INSTANCE;
    }
}
