/*
 * Builds the app's dependency objects for Koin: each instance holds a selector, and invoke, called
 * with a Scope receiver and a ParametersHolder, uses it to pick one construction recipe. Most
 * recipes pass Kotlin class objects to scope.a, cast the results and hand them to a constructor,
 * so the recipes form a chain: HttpClient feeds FetchApi and UserApi, LocalFileStorage and Json
 * feed LocalStore and RemoteStore, and those feed the repositories, authenticators and view
 * models. invoke forwards selectors 2 and 3 to createViewModel and 25 and above to createFactory.
 * The ParametersHolder is null-checked but never read.
 */
package app.config;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.api.FetchApi;
import api.UserApi;
import app.auth.user.UserAuthenticator;
import app.auth.user.UserBatchAuthenticator;
import app.auth.user.UserLookup;
import app.auth.user.UserProfileSource;
import app.auth2.AuthSettingsFactory;
import app.chartdata.SydaRelRepository;
import app.di3.EnvironmentSource;
import app.di3.LocalFileStorage;
import app.di3.ServiceModuleLambda;
import app.feed.FeedDependencies;
import app.fetch.CacheRefresher;
import app.fetch.PageFetcher;
import app.fetch.Refresher;
import app.fetch.ResultResolver;
import app.fetch.SourceLoader;
import app.sydarel.SydaRelViewModel;
import app.jumps.QuaternionInterpolator;
import app.network.HttpClientConfigLambda;
import app.profile2.ConfirmUserViewModel;
import app.requests.RequestHandler;
import app.requests.RequestSettings;
import app.settings.AppSettings;
import app.age.AgeVerifier;
import app.validation.DetailProvider;
import app.validation.DetailValidator;
import app.validation.EmailValidator;
import app.validation.ValidationRepository;
import app.validation.ValidationUtils;
import app.xcd.XcdRepository;
import auth.flow.LocalStore;
import auth.flow.RemoteStore;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.engine.HttpClientEngine;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.json.Json;
import okio.Path;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Koin definition lambdas; {@link #selector} picks which definition is built.
 */
public final class ModuleDefinitions extends Lambda implements Function2 {
    /**
     * Shared instance for selector 0, whose recipe in invoke builds a FeedDependencies from the
     * scope's UserProfileSource and AuthSettingsFactory.
     */
    public static final ModuleDefinitions sessionFactory = new ModuleDefinitions(0);
    /**
     * Selector 1 builds an XcdRepository around the scope's UserProfileSource.
     */
    public static final ModuleDefinitions cacheSingle = new ModuleDefinitions(1);
    /**
     * Selector 4 builds a LocalFileStorage under the Context files directory.
     */
    public static final ModuleDefinitions loggerFactory = new ModuleDefinitions(4);
    /**
     * Selector 5 builds a RequestHandler over settings filled by ServiceModuleLambda.requestSetup.
     */
    public static final ModuleDefinitions tokenSingle = new ModuleDefinitions(5);
    public static final ModuleDefinitions searchFactory = new ModuleDefinitions(6);
    public static final ModuleDefinitions parserFactory = new ModuleDefinitions(7);
    /**
     * Selector 8 builds a SourceLoader over FetchApi.
     */
    public static final ModuleDefinitions viewModelFactory = new ModuleDefinitions(8);
    public static final ModuleDefinitions useCaseFactory = new ModuleDefinitions(9);
    public static final ModuleDefinitions presenterSingle = new ModuleDefinitions(10);
    /**
     * Selector 11 builds a ResultResolver over FetchApi.
     */
    public static final ModuleDefinitions databaseSingle = new ModuleDefinitions(11);
    public static final ModuleDefinitions authSettingsFactory = new ModuleDefinitions(12);
    /**
     * Selector 13 builds the LocalStore that many other recipes request from the scope.
     */
    public static final ModuleDefinitions detailFactory = new ModuleDefinitions(13);
    public static final ModuleDefinitions networkFactory = new ModuleDefinitions(14);
    public static final ModuleDefinitions analyticsFactory = new ModuleDefinitions(15);
    public static final ModuleDefinitions navigatorFactory = new ModuleDefinitions(16);
    /**
     * Selector 17 builds the RemoteStore from the same two inputs as LocalStore.
     */
    public static final ModuleDefinitions dispatcherSingle = new ModuleDefinitions(17);
    public static final ModuleDefinitions repositoryFactory = new ModuleDefinitions(18);
    /**
     * Selector 19 builds the HttpClient that the FetchApi and UserApi recipes take from the scope.
     */
    public static final ModuleDefinitions mainFactory = new ModuleDefinitions(19);
    public static final ModuleDefinitions prefsSingle = new ModuleDefinitions(20);
    public static final ModuleDefinitions accountFactory = new ModuleDefinitions(21);
    public static final ModuleDefinitions settingsFactory = new ModuleDefinitions(22);
    public static final ModuleDefinitions storageFactory = new ModuleDefinitions(23);
    public static final ModuleDefinitions listFactory = new ModuleDefinitions(24);
    /**
     * Fixed at construction and read on every invoke. Values 2 and 3 go to createViewModel, while
     * 25 and above, and any value not matched earlier such as -1, go to createFactory.
     */
    public final int selector;

    /**
     * Selectors 2, 3 and 25 and above have no shared static instance, so this constructor is the
     * only way to get them.
     */
    public ModuleDefinitions(int selector) {
        // The arity 2 given to Lambda matches the two parameters of Function2.invoke.
        super(2);
        this.selector = selector;
    }

    /**
     * Handles what invoke forwards past 24: 25 gives a UserLookup, 26 an AgeVerifier, 27 a
     * UserProfileSource, 28 a UserAuthenticator, and any other value a UserBatchAuthenticator, so
     * selector 29 and selector -1 both end in the last branch.
     */
    public final Object createFactory(Scope scope, ParametersHolder params) {
        int index = selector;
        if (index == 25) {
            // checkNotNullParameter throws a NullPointerException when scope is null; the
            // "$this$factory" string only appears in that exception's message.
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            UserApi userApi = (UserApi) scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
            return new UserLookup(userApi);
        } else if (index == 26) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // The LocalStore result is kept as Object and cast only after RemoteStore has been
            // requested, so a wrong type still throws ClassCastException, just one call later.
            Object local = scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            LocalStore localStore = (LocalStore) local;
            return new AgeVerifier(localStore, remoteStore);
        } else if (index == 27) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // Of the recipes here, only selector 27 needs all three collaborators. Selectors 0 and
            // 1 in invoke, and selector 3 in createViewModel, request the resulting
            // UserProfileSource from the scope.
            Object api = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
            Object local = scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            LocalStore localStore = (LocalStore) local;
            UserApi userApi = (UserApi) api;
            return new UserProfileSource(userApi, localStore, remoteStore);
        } else if (index == 28) {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            Object api = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            UserApi userApi = (UserApi) api;
            return new UserAuthenticator(userApi, localStore);
        } else {
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            Object api = scope.get(Reflection.getOrCreateKotlinClass(UserApi.class), null, null);
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            UserApi userApi = (UserApi) api;
            return new UserBatchAuthenticator(userApi, localStore);
        }
    }

    /**
     * Handles the two view-model selectors from invoke: 2 yields a SydaRelViewModel, and any
     * other value yields a ConfirmUserViewModel. The declared ViewModel return type lets callers
     * treat the result as an androidx ViewModel.
     */
    public final ViewModel createViewModel(Scope scope, ParametersHolder params) {
        int index = selector;
        if (index == 2) {
            // "$this$viewModel" only labels the NullPointerException message if scope is null.
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            Object interpolator = scope.get(Reflection.getOrCreateKotlinClass(QuaternionInterpolator.class), null, null);
            SydaRelRepository repository = (SydaRelRepository) scope.get(Reflection.getOrCreateKotlinClass(SydaRelRepository.class), null, null);
            QuaternionInterpolator quaternionInterpolator = (QuaternionInterpolator) interpolator;
            return new SydaRelViewModel(quaternionInterpolator, repository);
        } else {
            Intrinsics.checkNotNullParameter(scope, "$this$viewModel");
            Intrinsics.checkNotNullParameter(params, "it");
            // ConfirmUserViewModel needs a UserProfileSource and a UserAuthenticator, the types
            // that createFactory builds for selectors 27 and 28.
            Object profile = scope.get(Reflection.getOrCreateKotlinClass(UserProfileSource.class), null, null);
            UserAuthenticator authenticator = (UserAuthenticator) scope.get(Reflection.getOrCreateKotlinClass(UserAuthenticator.class), null, null);
            UserProfileSource profileSource = (UserProfileSource) profile;
            return new ConfirmUserViewModel(profileSource, authenticator);
        }
    }

    /**
     * The Function2 entry point. It casts receiver to Scope and argument to ParametersHolder, so
     * other types throw ClassCastException, while null passes the cast and then fails the null
     * check. Every call constructs a new object; none is cached here.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        int index = selector;
        // Selector 0 requests UserProfileSource before AuthSettingsFactory, and that request order
        // is kept.
        if (index == 0) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            UserProfileSource profileSource = (UserProfileSource) scope.get(Reflection.getOrCreateKotlinClass(UserProfileSource.class), null, null);
            AuthSettingsFactory authSettings = (AuthSettingsFactory) scope.get(Reflection.getOrCreateKotlinClass(AuthSettingsFactory.class), null, null);
            return new FeedDependencies(profileSource, authSettings);
        } else if (index == 1) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            UserProfileSource profileSource = (UserProfileSource) scope.get(Reflection.getOrCreateKotlinClass(UserProfileSource.class), null, null);
            return new XcdRepository(profileSource);
        } else if (index == 2) {
            // Selectors 2 and 3 both forward here, and createViewModel tells them apart by
            // selector.
            return createViewModel((Scope) receiver, (ParametersHolder) argument);
        } else if (index == 3) {
            return createViewModel((Scope) receiver, (ParametersHolder) argument);
        } else if (index == 4) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            // Selectors 4, 12, 13, 17, 18 and 19 label their null checks "$this$single", and all
            // others use "$this$factory".
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Reads the app files directory from the object the scope returns for Context.class.
            // The LocalFileStorage built from it is what selectors 13 and 17 request.
            String absolutePath = ((Context) scope.get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).getFilesDir()
                    .getAbsolutePath();
            // Unused read of a static Path field; it only initializes the class.
            String separator = Path.DIRECTORY_SEPARATOR;
            // Throws NullPointerException if getAbsolutePath returned null, before any Path is
            // made.
            Intrinsics.checkNotNull(absolutePath);
            // The path string and false go to Path.get, and its Path result is the only
            // LocalFileStorage constructor argument.
            Path path = Path.get(absolutePath, false);
            return new LocalFileStorage(path);
        } else if (index == 5) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // Nothing is taken from the scope here. requestSetup fills a fresh RequestSettings,
            // and only after that is the settings object passed to RequestHandler.
            ServiceModuleLambda setup = ServiceModuleLambda.requestSetup;
            RequestSettings settings = new RequestSettings();
            setup.invoke(settings);
            return new RequestHandler(settings);
        } else if (index == 6) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // Selectors 6, 15, 22, 23 and 24 take nothing from the scope and call no-argument
            // constructors.
            return new EmailValidator();
        } else if (index == 7) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            return new ValidationRepository(localStore);
        } else if (index == 8) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // Selectors 8 to 12 all start from the object returned for FetchApi.class, which
            // selector 20 builds around the HttpClient.
            FetchApi fetchApi = (FetchApi) scope.get(Reflection.getOrCreateKotlinClass(FetchApi.class), null, null);
            return new SourceLoader(fetchApi);
        } else if (index == 9) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            FetchApi fetchApi = (FetchApi) scope.get(Reflection.getOrCreateKotlinClass(FetchApi.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            // PageFetcher (selector 9) takes the FetchApi alone; Refresher (selector 10) takes
            // the FetchApi and the RemoteStore.
            return new PageFetcher(fetchApi);
        } else if (index == 10) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            FetchApi fetchApi = (FetchApi) scope.get(Reflection.getOrCreateKotlinClass(FetchApi.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            return new Refresher(fetchApi, remoteStore);
        } else if (index == 11) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            FetchApi fetchApi = (FetchApi) scope.get(Reflection.getOrCreateKotlinClass(FetchApi.class), null, null);
            return new ResultResolver(fetchApi, (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null));
        } else if (index == 12) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            FetchApi fetchApi = (FetchApi) scope.get(Reflection.getOrCreateKotlinClass(FetchApi.class), null, null);
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            // CacheRefresher is the only fetch-side recipe that also needs LocalStore.
            return new CacheRefresher(fetchApi, localStore, remoteStore);
        } else if (index == 13) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalFileStorage fileStorage = (LocalFileStorage) scope.get(Reflection.getOrCreateKotlinClass(LocalFileStorage.class), null, null);
            Json json = (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
            // LocalStore and RemoteStore are built from the same pair of inputs: the
            // LocalFileStorage of selector 4 and the object returned for Json.class.
            return new LocalStore(fileStorage, json);
        } else if (index == 14) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            // AuthSettingsFactory depends only on LocalStore, and selector 0 requests it for
            // FeedDependencies.
            return new AuthSettingsFactory(localStore);
        } else if (index == 15) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            return new QuaternionInterpolator();
        } else if (index == 16) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            RemoteStore remoteStore = (RemoteStore) scope.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null);
            // SydaRelRepository and QuaternionInterpolator (selector 15) are the two inputs of
            // the SydaRelViewModel in createViewModel.
            return new SydaRelRepository(localStore, remoteStore);
        } else if (index == 17) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            LocalFileStorage fileStorage = (LocalFileStorage) scope.get(Reflection.getOrCreateKotlinClass(LocalFileStorage.class), null, null);
            Json json = (Json) scope.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
            return new RemoteStore(fileStorage, json);
        } else if (index == 18) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Uses nothing from the scope. ServiceModuleLambda.jsonSetup configures a new Json
            // built from the default one, and that Json is returned as is.
            return kotlinx.serialization.json.JsonKt.Json(Json.Default, ServiceModuleLambda.jsonSetup);
        } else if (index == 19) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$single");
            Intrinsics.checkNotNullParameter(params, "it");
            // Four collaborators are requested first. HttpClientConfigLambda gets the scope
            // itself, three of them and the literal 1, while the engine goes straight to the
            // HttpClient constructor.
            EnvironmentSource environmentSource = (EnvironmentSource) scope.get(Reflection.getOrCreateKotlinClass(EnvironmentSource.class), null, null);
            AppSettings appSettings = (AppSettings) scope.get(Reflection.getOrCreateKotlinClass(AppSettings.class), null, null);
            LocalStore localStore = (LocalStore) scope.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null);
            HttpClientEngine engine = (HttpClientEngine) scope.get(Reflection.getOrCreateKotlinClass(HttpClientEngine.class), null, null);
            HttpClientConfigLambda configure = new HttpClientConfigLambda(scope, localStore, appSettings, environmentSource, 1);
            // Unused static read; it only initializes the HttpClient class.
            Object clientStatic = HttpClient.class;
            // A fresh HttpClientConfig is filled by configure before the client is constructed, so
            // the client receives the configured object.
            HttpClientConfig config = new HttpClientConfig();
            configure.invoke(config);
            return new HttpClient(engine, config);
        } else if (index == 20) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // FetchApi (here) and UserApi (selector 21) each wrap the object the scope returns for
            // HttpClient.class.
            HttpClient httpClient = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null);
            return new FetchApi(httpClient);
        } else if (index == 21) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            HttpClient httpClient = (HttpClient) scope.get(Reflection.getOrCreateKotlinClass(HttpClient.class), null, null);
            return new UserApi(httpClient);
        } else if (index == 22) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            // ValidationUtils, DetailProvider and DetailValidator (selectors 22 to 24) are built
            // with no inputs.
            return new ValidationUtils();
        } else if (index == 23) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            return new DetailProvider();
        } else if (index == 24) {
            Scope scope = (Scope) receiver;
            ParametersHolder params = (ParametersHolder) argument;
            Intrinsics.checkNotNullParameter(scope, "$this$factory");
            Intrinsics.checkNotNullParameter(params, "it");
            return new DetailValidator();
        } else if (index == 25) {
            // Selectors 25 to 28 and the final else all forward, and createFactory repeats the
            // selector test to choose the type.
            return createFactory((Scope) receiver, (ParametersHolder) argument);
        } else if (index == 26) {
            return createFactory((Scope) receiver, (ParametersHolder) argument);
        } else if (index == 27) {
            return createFactory((Scope) receiver, (ParametersHolder) argument);
        } else if (index == 28) {
            return createFactory((Scope) receiver, (ParametersHolder) argument);
        } else {
            // Reached by 29 and by any value outside 0 to 28, such as -1, which createFactory
            // turns into a UserBatchAuthenticator.
            return createFactory((Scope) receiver, (ParametersHolder) argument);
        }
    }
}
