/*
 * Wires the app's object graph by hand. The component keeps the module objects handed to its
 * constructor and one provider per binding, each made from the component plus an integer id, and
 * those ids line up with the cases of SwitchingProvider.get (1 builds Gson, 7 Retrofit, 31
 * CacheRepository). Providers reach one another only through the component's fields, so a
 * binding's dependencies are looked up when get() runs, not when the provider is made. Static
 * helpers turn the shared Retrofit into API proxies, and two builder methods hand the component to
 * child components for retained activities and services.
 */
package app.di;

import retrofit2.Retrofit;

import app.api.LiveSessionApi;
import app.api.PushTokenApi;
import app.config.KoinScopeProvider;
import app.data.dao.RouteDao;
import app.holder.Scheduler;
import app.repository.FilterPreferences;
import app.util.convert.SharedModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import entrypoint.ContextEntryPoint;
import flow.transform.LegacyDatabaseModule;
import inject.KoinModule;
import generated.ComponentMarker;
import work.db.migration.ModuleArgs;
import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.components.ServiceComponent;
import android.app.Service;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public final class AppComponent2 implements AppInjector, ContextEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker {
    /**
     * Module objects from the constructor. Provider cases call getClass() on them before building,
     * which throws NullPointerException at that point if a null module was passed in.
     */
    public final KoinScopeProvider contextModule;
    public final ModuleArgs networkModule;
    public final SharedModule cacheDatabaseModule;
    public final SharedModule persistentDatabaseModule;
    public final LegacyDatabaseModule legacyDatabaseModule;
    /**
     * Same object as this; the constructor's providers and the child-component builders receive
     * this reference.
     */
    public final AppComponent2 selfComponent = this;
    /**
     * Not final because the constructor body fills them in after the field initializers have run;
     * until then they are null.
     */
    public KoinModule bluetoothAdapterProvider;
    public KoinModule billingRepositoryProvider;
    public KoinModule bluetoothCompatProvider;
    public KoinModule bluetoothManagerProvider;
    public KoinModule cacheDatabaseProvider;
    public KoinModule contextProvider;
    public KoinModule deviceRepositoryProvider;
    public KoinModule draftDaoProvider;
    public KoinModule draftGpsDaoProvider;
    public KoinModule draftGpsPointDaoProvider;
    public KoinModule draftRepositoryProvider;
    public KoinModule draftWooDaoProvider;
    public KoinModule draftWooJumpDaoProvider;
    public KoinModule gsonProvider;
    public KoinModule legacyDaoProvider;
    public KoinModule legacyDatabaseProvider;
    public KoinModule locationProvider;
    public KoinModule networkStatusProvider;
    public KoinModule okHttpClientProvider;
    public KoinModule persistentDatabaseProvider;
    public KoinModule preferenceRepositoryProvider;
    public KoinModule retrofitProvider;
    public KoinModule retrofitServiceProvider;
    public KoinModule routeDaoProvider;
    public KoinModule sessionDaoProvider;
    public KoinModule wooDeviceManagerProvider;
    public KoinModule syncServiceProvider;
    /**
     * Typed as SwitchingProvider rather than KoinModule; case 23 reads it directly and wraps it in
     * a ScopedProvider unless it is already a SessionHolder.
     */
    public SwitchingProvider sentryRepositoryProvider;
    public KoinModule userDaoProvider;
    public KoinModule userDetailsSmallDaoProvider;
    public KoinModule userRepositoryProvider;
    /**
     * Made in a field initializer, before the constructor body runs, with id 31 (the
     * CacheRepository case). That case reads preferenceRepositoryProvider only when get() is
     * called, by which time the constructor has set it.
     */
    public final KoinModule cacheRepositoryProvider = HashUtils.provider(this, 31);
    // The same bindings under the names the view model component reads.
    public final KoinModule filterPreferencesProvider = () -> preferenceRepositoryProvider.get();
    public final KoinModule deviceManagerProvider = () -> wooDeviceManagerProvider.get();
    public final KoinModule sessionStoreProvider = () -> sentryRepositoryProvider.get();

    /**
     * Stores the modules, then assigns each provider. The order puts a provider after the ones its
     * case reads, such as gson (1) before preferences (0) and okHttp (8) before retrofit (7),
     * though every case looks its dependencies up only at get() time.
     */
    public AppComponent2(KoinScopeProvider koinScopeProvider, ModuleArgs moduleArgs, SharedModule appUtils, LegacyDatabaseModule legacyDatabaseModule, SharedModule appUtils2) {
        this.contextModule = koinScopeProvider;
        this.networkModule = moduleArgs;
        this.cacheDatabaseModule = appUtils;
        this.persistentDatabaseModule = appUtils2;
        this.legacyDatabaseModule = legacyDatabaseModule;
        this.gsonProvider = HashUtils.provider(selfComponent, 1);
        this.preferenceRepositoryProvider = HashUtils.provider(selfComponent, 0);
        this.networkStatusProvider = HashUtils.provider(selfComponent, 2);
        this.locationProvider = HashUtils.provider(selfComponent, 3);
        this.bluetoothManagerProvider = HashUtils.provider(selfComponent, 4);
        this.bluetoothAdapterProvider = HashUtils.provider(selfComponent, 6);
        this.wooDeviceManagerProvider = HashUtils.provider(selfComponent, 5);
        this.okHttpClientProvider = HashUtils.provider(selfComponent, 8);
        this.retrofitProvider = HashUtils.provider(selfComponent, 7);
        this.retrofitServiceProvider = HashUtils.provider(selfComponent, 9);
        this.cacheDatabaseProvider = HashUtils.provider(selfComponent, 12);
        this.sessionDaoProvider = HashUtils.provider(selfComponent, 11);
        this.persistentDatabaseProvider = HashUtils.provider(selfComponent, 14);
        this.routeDaoProvider = HashUtils.provider(selfComponent, 13);
        this.draftDaoProvider = HashUtils.provider(selfComponent, 15);
        this.draftGpsDaoProvider = HashUtils.provider(selfComponent, 16);
        this.draftGpsPointDaoProvider = HashUtils.provider(selfComponent, 17);
        this.syncServiceProvider = HashUtils.provider(selfComponent, 10);
        this.deviceRepositoryProvider = HashUtils.provider(selfComponent, 18);
        this.draftWooDaoProvider = HashUtils.provider(selfComponent, 20);
        this.draftWooJumpDaoProvider = HashUtils.provider(selfComponent, 21);
        this.draftRepositoryProvider = HashUtils.provider(selfComponent, 19);
        this.billingRepositoryProvider = HashUtils.provider(selfComponent, 22);
        this.userDaoProvider = HashUtils.provider(selfComponent, 24);
        this.userDetailsSmallDaoProvider = HashUtils.provider(selfComponent, 25);
        this.sentryRepositoryProvider = new SwitchingProvider(selfComponent, 26);
        this.userRepositoryProvider = HashUtils.provider(selfComponent, 23);
        this.legacyDatabaseProvider = HashUtils.provider(selfComponent, 28);
        this.legacyDaoProvider = HashUtils.provider(selfComponent, 27);
        this.contextProvider = HashUtils.provider(selfComponent, 29);
        this.bluetoothCompatProvider = HashUtils.provider(selfComponent, 30);
    }

    /**
     * Each call fetches the shared Retrofit and asks it for a new PushTokenApi proxy; the Kotlin
     * checks throw if the Retrofit or the created proxy is null.
     */
    public static PushTokenApi createAuthService(AppComponent2 koinModule) {
        Retrofit retrofit = (Retrofit) koinModule.retrofitProvider.get();
        koinModule.contextModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object b2 = retrofit.create(PushTokenApi.class);
        Intrinsics.checkNotNullExpressionValue(b2, "create(...)");
        return (PushTokenApi) b2;
    }

    /**
     * Same steps as createAuthService, producing a LiveSessionApi proxy.
     */
    public static LiveSessionApi createSyncService(AppComponent2 koinModule) {
        Retrofit retrofit = (Retrofit) koinModule.retrofitProvider.get();
        koinModule.contextModule.getClass();
        Intrinsics.checkNotNullParameter(retrofit, "retrofit");
        Object b2 = retrofit.create(LiveSessionApi.class);
        Intrinsics.checkNotNullExpressionValue(b2, "create(...)");
        return (LiveSessionApi) b2;
    }

    /**
     * Returns a fresh Scheduler around the current RouteDao on each call; case 10 uses it when
     * building SessionRepository.
     */
    public static Scheduler createRouteRepository(AppComponent2 koinModule) {
        return new Scheduler((RouteDao) koinModule.routeDaoProvider.get());
    }

    // The providers WooSportsApplication reads when it injects itself.
    public final javax.inject.Provider<FilterPreferences> getPreferences() {
        // Wraps the field in a new javax.inject.Provider per call, so the field read and the cast
        // to FilterPreferences happen on each get().
        return () -> (FilterPreferences) preferenceRepositoryProvider.get();
    }

    public final KoinModule getNetworkStatus() {
        return networkStatusProvider;
    }

    public final KoinModule getBluetoothManager() {
        return bluetoothManagerProvider;
    }

    public final KoinModule getWooDeviceManager() {
        return wooDeviceManagerProvider;
    }

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // The holder is ignored, and every build() makes a new ComponentImpl that shares this
        // component.
        return new ActivityRetainedComponentBuilder() {
            @Override
            public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
                return this;
            }

            @Override
            public ActivityRetainedComponent build() {
                return new ComponentImpl(selfComponent);
            }
        };
    }

    @Override
    public final ServiceComponentBuilder serviceComponentBuilder() {
        // The Service argument is discarded, and each build() returns a new FactoryProvider over
        // this component.
        return new ServiceComponentBuilder() {
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                return new FactoryProvider(selfComponent);
            }
        };
    }
}
