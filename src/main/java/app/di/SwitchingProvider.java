/*
 * Builds the object for one binding of AppComponent2. The integer id picks a case in get(), and
 * each case reads its inputs from the component's module fields and provider fields, so one get()
 * can set off a chain of further get() calls. When a view-model component is supplied, the id goes
 * to ViewModelFactory instead and the switch is skipped. The class keeps no cache of its own: each
 * call runs its case again, so whether a binding is shared depends on the provider that calls it.
 * Ids without a case end in an AssertionError.
 */
package app.di;

import android.app.Application;

import app.api.SessionApi;
import app.api.SubscriptionApi;
import app.api.UserApi;
import app.fetch.CacheRefresher;
import app.bluetooth.DeviceManager;
import app.bluetooth.DiscoveryManager;
import app.config.AppModule;
import app.config.HeaderInterceptor;
import app.config.KoinScopeProvider;
import app.core.AppConfig;
import app.core.NetworkMonitor;
import app.core.CropManager;
import app.core.MediaDirectoryReader;
import app.core.PendingFileManager;
import app.core.PickerHolder;
import app.data.dao.LegacyDao;
import app.data.dao.RouteDao;
import app.data.dao.SessionDao;
import app.data.dao.UserDao;
import app.data.dao.UserDetailsSmallDao;
import flow.ReportingStateFlows;
import app.di2.ScopedProvider;
import app.draft.dao.DraftGpsDao;
import app.draft.dao.DraftGpsPointDao;
import app.draft.dao.DraftRelationsDao;
import app.draft.dao.DraftWooDao;
import app.draft.dao.DraftWooJumpDao;
import app.model2.Session;
import app.model2.Tagging;
import app.network.auth.TokenAuthenticator;
import app.repository.AnalyticsReporter;
import app.repository.CacheRepository;
import app.repository.DraftRepository;
import app.repository.FilterPreferences;
import app.repository.SessionRepository;
import app.repository.UserRepository;
import app.holder.Scheduler;
import auth.flow.LocalStore;
import app.util.convert.SharedModule;
import retrofit2.converter.gson.GsonConverterFactory;
import flow.transform.LegacyDatabaseModule;
import gms.PlayServices;
import inject.KoinModule;
import lazy.SessionHolder;
import okhttp3.OkHttpClient;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Reflection;
import views.ViewUtils;
import work.db.migration.WorkDatabaseMigration;

import retrofit2.Retrofit;

import com.google.android.gms.internal.location.zzbi;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zalbevio.woo.data.repository.billing.BillingRepository;
import com.zalbevio.woo.data.repository.local.CacheDatabase;
import com.zalbevio.woo.data.repository.local.LegacyDatabase;
import com.zalbevio.woo.data.repository.local.PersistentDatabase;
import com.zalbevio.woo.di.TaggingAdapter;
import com.zalbevio.woo.util.network.WooAchievementsDeserializer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per binding; the pair of component and id fixes what get() returns.
 */
public final class SwitchingProvider implements KoinModule {
    /**
     * Every case reads its modules and sibling providers through this reference.
     */
    public final AppComponent2 component;
    /**
     * Selects the switch case, or the view model when viewModelComponent is set.
     */
    public final int id;

    public SwitchingProvider(AppComponent2 component, int id) {
        this.component = component;
        this.id = id;
    }

    // The view model component's providers: get() builds view model {@code id} through ViewModelFactory.
    public ServiceModule viewModelComponent;

    /**
     * Used for view-model bindings. The first constructor leaves viewModelComponent null, which
     * sends get() into the switch.
     */
    public SwitchingProvider(AppComponent2 component, ServiceModule viewModelComponent, int id) {
        this.component = component;
        this.viewModelComponent = viewModelComponent;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Checked first so a view-model provider never reaches the switch, where its id would be
        // read as an app-level binding.
        if (this.viewModelComponent != null) {
            // A new ViewModelFactory is made for each call and asked for its object at once.
            return new ViewModelFactory(this.component, this.viewModelComponent, this.id).get();
        }
        AppComponent2 component = this.component;
        int id = this.id;
        // The ids match the numbers AppComponent2 passes alongside itself when creating each
        // provider field (26 is passed straight to this class), so a case and its provider field
        // change together.
        switch (id) {
            case 0: {
                // Preferences need the Application and the shared Gson from case 1. The getClass()
                // on the module is a null check that throws before anything is built.
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                Gson gson = (Gson) component.gsonProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(gson, "gson");
                return new FilterPreferences(application, gson);
            }
            case 1: {
                // This Gson is used by preferences, Retrofit and SessionRepository. Dates use the
                // pattern with a numeric zone offset, nulls are written out, and NameAliasNaming
                // supplies both field naming and a type adapter factory. The Tagging and Session
                // adapters receive the builder itself before create() is called.
                component.contextModule.getClass();
                GsonBuilder gsonBuilder = new GsonBuilder();
                gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                gsonBuilder.serializeNulls();
                gsonBuilder.setFieldNamingStrategy(app.network.NameAliasNaming.INSTANCE);
                gsonBuilder.registerTypeAdapterFactory(app.network.NameAliasNaming.INSTANCE);
                gsonBuilder.registerTypeAdapter(Tagging.class, new TaggingAdapter(gsonBuilder));
                gsonBuilder.registerTypeAdapter(Session.class, new WooAchievementsDeserializer(gsonBuilder));
                return gsonBuilder.create();
            }
            // Cases 2 to 4 need only the Application.
            case 2:
                // The PendingFileManager and the MediaDirectoryReader it is given each get the
                // Application.
                return new PendingFileManager(AppModule.provideApplication(component.networkModule), new MediaDirectoryReader(AppModule.provideApplication(component.networkModule), 0));
            case 3:
                return new CropManager(AppModule.provideApplication(component.networkModule));
            case 4:
                return new PickerHolder(AppModule.provideApplication(component.networkModule));
            case 5: {
                // DeviceManager takes the DiscoveryManager from bluetoothAdapterProvider (case 6);
                // a null result throws before the manager is built.
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                DiscoveryManager bluetoothManager = (DiscoveryManager) component.bluetoothAdapterProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(bluetoothManager, "bluetoothManager");
                return new DeviceManager(application, bluetoothManager);
            }
            case 6:
                component.contextModule.getClass();
                // DiscoveryManager takes no arguments; only the module null check runs first.
                return new DiscoveryManager();
            case 7: {
                // Retrofit sits on the OkHttp client of case 8 and converts bodies with the Gson
                // of case 1. Any API proxy made from a Retrofit built here (cases 10, 22, 23 and
                // the component's static helpers) uses those interceptors, timeouts and naming
                // rules. The base URL goes through ApiAddress.retrofitBaseUrl before use.
                KoinScopeProvider koinScopeProvider = component.contextModule;
                OkHttpClient okHttpClient = (OkHttpClient) component.okHttpClientProvider.get();
                Gson gson = (Gson) component.gsonProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
                Intrinsics.checkNotNullParameter(gson, "gson");
                return new Retrofit.Builder().client(okHttpClient).baseUrl(app.network.ApiAddress.retrofitBaseUrl("https://api.example/v1/")).addConverterFactory(GsonConverterFactory.create(gson)).build();
            }
            case 8: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                // The authenticator gets a LocalStore and a CacheRefresher, fetched by Kotlin
                // class from koinScopeProvider.a(). OkHttp calls an authenticator when a response
                // asks for authentication, such as a 401.
                TokenAuthenticator authenticator = new TokenAuthenticator((LocalStore) koinScopeProvider.a().get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null),
                        (CacheRefresher) koinScopeProvider.a().get(Reflection.getOrCreateKotlinClass(CacheRefresher.class), null, null));
                // A second LocalStore lookup feeds the header interceptor.
                LocalStore localStore = (LocalStore) koinScopeProvider.a().get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
                OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
                HeaderInterceptor headerInterceptor = new HeaderInterceptor(localStore);
                // Application interceptors run in the order they are added, so HeaderInterceptor
                // sees each request before LocalBackendInterceptor.
                clientBuilder.addInterceptor(headerInterceptor);
                clientBuilder.addInterceptor(new app.network.LocalBackendInterceptor());
                clientBuilder.authenticator(authenticator);
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // All four timeouts are 90 seconds. callTimeout bounds the whole call, including
                // redirects and retries, so a call can fail on it even when each single read and
                // write stays under its own limit.
                clientBuilder.writeTimeout(90L, unit);
                clientBuilder.connectTimeout(90L, unit);
                clientBuilder.callTimeout(90L, unit);
                clientBuilder.readTimeout(90L, unit);
                return clientBuilder.build();
            }
            case 9:
                // Delegates to cacheRepositoryProvider, made with id 31, so id 9 yields a
                // CacheRepository over the Application and the case 0 preferences.
                return component.cacheRepositoryProvider.get();
            case 10: {
                // SessionRepository pulls in a new SessionApi proxy, the session DAO from the
                // cache database, preferences, Gson, the three draft DAOs from the persistent
                // database and a Scheduler. Each provider result is null-checked before
                // construction, so a null from any of them throws instead of reaching the
                // repository.
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                component.contextModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(SessionApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                SessionApi sessionApi = (SessionApi) created;
                SessionDao sessionDao = (SessionDao) component.sessionDaoProvider.get();
                FilterPreferences preferenceRepository = (FilterPreferences) component.preferenceRepositoryProvider.get();
                // Called once per build, so each SessionRepository gets its own Scheduler, while
                // the RouteDao comes from routeDaoProvider.
                Scheduler createRouteRepository = AppComponent2.createRouteRepository(component);
                Gson gson = (Gson) component.gsonProvider.get();
                DraftRelationsDao draftDao = (DraftRelationsDao) component.draftDaoProvider.get();
                DraftGpsDao draftGpsDao = (DraftGpsDao) component.draftGpsDaoProvider.get();
                DraftGpsPointDao draftGpsPointDao = (DraftGpsPointDao) component.draftGpsPointDaoProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(sessionDao, "sessionDao");
                Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
                Intrinsics.checkNotNullParameter(gson, "gson");
                Intrinsics.checkNotNullParameter(draftDao, "draftDao");
                Intrinsics.checkNotNullParameter(draftGpsDao, "draftGpsDao");
                Intrinsics.checkNotNullParameter(draftGpsPointDao, "draftGpsPointDao");
                return new SessionRepository(createRouteRepository, gson, preferenceRepository, sessionDao, draftDao, draftGpsDao, draftGpsPointDao, sessionApi);
            }
            case 11: {
                // Each DAO comes from the database its database provider returns. The cache
                // database (case 12) supplies the session, user and user-details DAOs, and the
                // persistent one (case 14) supplies the route and draft DAOs.
                SharedModule cacheModule = component.cacheDatabaseModule;
                CacheDatabase database = (CacheDatabase) component.cacheDatabaseProvider.get();
                cacheModule.getClass();
                Intrinsics.checkNotNullParameter(database, "cacheDatabase");
                SessionDao sessionDao = database.sessionDao();
                ViewUtils.checkNotNull(sessionDao);
                return sessionDao;
            }
            case 12: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                koinScopeProvider.getClass();
                // The cache database file is named cache and uses destructive fallback. When Room
                // finds no migration path, up or down, it drops and recreates the tables, so
                // cached rows are lost rather than the open failing.
                RoomDatabase.Builder databaseBuilder = ViewUtils.databaseBuilder(application, CacheDatabase.class, "cache");
                databaseBuilder.fallbackToDestructiveMigration();
                databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
                return (CacheDatabase) databaseBuilder.build();
            }
            case 13: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                RouteDao routeDao = database.routeDao();
                ViewUtils.checkNotNull(routeDao);
                return routeDao;
            }
            case 14: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                koinScopeProvider.getClass();
                // The persistent database registers two migrations and has no destructive
                // fallback, so Room throws on open when a schema version change has no migration
                // path. A version bump here therefore needs a matching migration.
                RoomDatabase.Builder databaseBuilder = ViewUtils.databaseBuilder(application, PersistentDatabase.class, "persistent");
                databaseBuilder.addMigrations(new WorkDatabaseMigration(7), new WorkDatabaseMigration(8));
                return (PersistentDatabase) databaseBuilder.build();
            }
            case 15: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                DraftRelationsDao draftDao = database.draftDao();
                ViewUtils.checkNotNull(draftDao);
                return draftDao;
            }
            case 16: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                DraftGpsDao draftGpsDao = database.draftGpsDao();
                ViewUtils.checkNotNull(draftGpsDao);
                return draftGpsDao;
            }
            case 17: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                DraftGpsPointDao draftGpsPointDao = database.draftGpsPointDao();
                ViewUtils.checkNotNull(draftGpsPointDao);
                return draftGpsPointDao;
            }
            case 18: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                // Wraps the DeviceManager of case 5.
                DeviceManager wooDeviceManager = (DeviceManager) component.wooDeviceManagerProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(wooDeviceManager, "wooDeviceManager");
                return new ReportingStateFlows(wooDeviceManager);
            }
            case 19: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                // DraftRepository gets all five draft DAOs, each read from the persistent database
                // through its own provider.
                DraftRelationsDao draftDao = (DraftRelationsDao) component.draftDaoProvider.get();
                DraftGpsDao draftGpsDao = (DraftGpsDao) component.draftGpsDaoProvider.get();
                DraftGpsPointDao draftGpsPointDao = (DraftGpsPointDao) component.draftGpsPointDaoProvider.get();
                DraftWooDao draftWooDao = (DraftWooDao) component.draftWooDaoProvider.get();
                DraftWooJumpDao draftWooJumpDao = (DraftWooJumpDao) component.draftWooJumpDaoProvider.get();
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(draftDao, "draftDao");
                Intrinsics.checkNotNullParameter(draftGpsDao, "draftGpsDao");
                Intrinsics.checkNotNullParameter(draftGpsPointDao, "draftGpsPointDao");
                Intrinsics.checkNotNullParameter(draftWooDao, "draftWooDao");
                Intrinsics.checkNotNullParameter(draftWooJumpDao, "draftWooJumpDao");
                return new DraftRepository(draftDao, draftGpsDao, draftGpsPointDao, draftWooDao, draftWooJumpDao);
            }
            case 20: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                DraftWooDao draftWooDao = database.draftWooDao();
                ViewUtils.checkNotNull(draftWooDao);
                return draftWooDao;
            }
            case 21: {
                SharedModule persistentModule = component.persistentDatabaseModule;
                PersistentDatabase database = (PersistentDatabase) component.persistentDatabaseProvider.get();
                persistentModule.getClass();
                Intrinsics.checkNotNullParameter(database, "persistentDatabase");
                DraftWooJumpDao draftWooJumpDao = database.draftWooJumpDao();
                ViewUtils.checkNotNull(draftWooJumpDao);
                return draftWooJumpDao;
            }
            case 22: {
                // BillingRepository gets the Application and a new SubscriptionApi proxy from the
                // shared Retrofit.
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                component.contextModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(SubscriptionApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                SubscriptionApi subscriptionApi = (SubscriptionApi) created;
                koinScopeProvider.getClass();
                return new BillingRepository(application, subscriptionApi);
            }
            case 23: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Retrofit retrofit = (Retrofit) component.retrofitProvider.get();
                component.contextModule.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                Object created = retrofit.create(UserApi.class);
                Intrinsics.checkNotNullExpressionValue(created, "create(...)");
                UserApi userApi = (UserApi) created;
                UserDao userDao = (UserDao) component.userDaoProvider.get();
                UserDetailsSmallDao userDetailsSmallDao = (UserDetailsSmallDao) component.userDetailsSmallDaoProvider.get();
                // The analytics binding is passed as a handle, not as a built AnalyticsReporter.
                // The SwitchingProvider for id 26 is used as is if it is already a SessionHolder,
                // and otherwise wrapped in a ScopedProvider. Objects.requireNonNull throws if the
                // field was never set.
                SwitchingProvider sentryProvider = component.sentryRepositoryProvider;
                Object uninitialized = ScopedProvider.UNINITIALIZED;
                SessionHolder sentryRepository;
                if ((Object) sentryProvider instanceof SessionHolder) {
                    sentryRepository = (SessionHolder) (Object) sentryProvider;
                } else {
                    sentryRepository = new ScopedProvider(Objects.requireNonNull(sentryProvider));
                }
                koinScopeProvider.getClass();
                Intrinsics.checkNotNullParameter(userDao, "userDao");
                Intrinsics.checkNotNullParameter(userDetailsSmallDao, "userDetailsSmallDao");
                Intrinsics.checkNotNullParameter(sentryRepository, "sentryRepository");
                return new UserRepository(userApi, userDao, userDetailsSmallDao, sentryRepository);
            }
            case 24: {
                SharedModule cacheModule = component.cacheDatabaseModule;
                CacheDatabase database = (CacheDatabase) component.cacheDatabaseProvider.get();
                cacheModule.getClass();
                Intrinsics.checkNotNullParameter(database, "cacheDatabase");
                UserDao userDao = database.userDao();
                ViewUtils.checkNotNull(userDao);
                return userDao;
            }
            case 25: {
                SharedModule cacheModule = component.cacheDatabaseModule;
                CacheDatabase database = (CacheDatabase) component.cacheDatabaseProvider.get();
                cacheModule.getClass();
                Intrinsics.checkNotNullParameter(database, "cacheDatabase");
                UserDetailsSmallDao userDetailsSmallDao = database.userDetailsSmallDao();
                ViewUtils.checkNotNull(userDetailsSmallDao);
                return userDetailsSmallDao;
            }
            case 26:
                // Built from the preferences of case 0 and the ReportingStateFlows that
                // deviceRepositoryProvider returns, which in turn wraps the DeviceManager of case
                // 5.
                return new AnalyticsReporter((FilterPreferences) component.preferenceRepositoryProvider.get(), (ReportingStateFlows) component.deviceRepositoryProvider.get());
            case 27: {
                LegacyDatabaseModule legacyModule = component.legacyDatabaseModule;
                LegacyDatabase database = (LegacyDatabase) component.legacyDatabaseProvider.get();
                legacyModule.getClass();
                Intrinsics.checkNotNullParameter(database, "legacyDatabase");
                LegacyDao legacyDao = database.legacyDao();
                ViewUtils.checkNotNull(legacyDao);
                return legacyDao;
            }
            case 28: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                koinScopeProvider.getClass();
                // The legacy database file registers fifteen migrations, listed out of numeric
                // order. It also falls back to dropping and recreating the tables when none covers
                // an upgrade or downgrade.
                RoomDatabase.Builder databaseBuilder = ViewUtils.databaseBuilder(application, LegacyDatabase.class, "woo.db");
                databaseBuilder.addMigrations(new WorkDatabaseMigration(15), new WorkDatabaseMigration(16), new WorkDatabaseMigration(17), new WorkDatabaseMigration(18), new WorkDatabaseMigration(19),
                        new WorkDatabaseMigration(20), new WorkDatabaseMigration(21), new WorkDatabaseMigration(22), new WorkDatabaseMigration(23), new WorkDatabaseMigration(9),
                        new WorkDatabaseMigration(10), new WorkDatabaseMigration(11), new WorkDatabaseMigration(12), new WorkDatabaseMigration(13), new WorkDatabaseMigration(14));
                databaseBuilder.fallbackToDestructiveMigration();
                databaseBuilder.fallbackToDestructiveMigrationOnDowngrade();
                return (LegacyDatabase) databaseBuilder.build();
            }
            case 29: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                koinScopeProvider.getClass();
                // NetworkMonitor needs only the Application.
                return new NetworkMonitor(application);
            }
            case 30: {
                KoinScopeProvider koinScopeProvider = component.contextModule;
                Application application = AppModule.provideApplication(component.networkModule);
                koinScopeProvider.getClass();
                int versionCode = PlayServices.VERSION_CODE;
                // Returns a fused location provider client obtained for the Application.
                return location.StandInLocation.getFusedLocationProviderClient(application);
            }
            case 31:
                // The case 0 object is cast to AppConfig, so FilterPreferences must implement it
                // or this case throws ClassCastException.
                return new CacheRepository(AppModule.provideApplication(component.networkModule), (AppConfig) component.preferenceRepositoryProvider.get());
            default:
                // Any id without a case, such as 32 or -1, throws an AssertionError carrying the
                // id.
                throw new AssertionError(id);
        }
    }
}
