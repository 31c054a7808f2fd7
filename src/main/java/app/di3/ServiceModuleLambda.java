/*
 * Packs many one-argument functions into one class; the variant each static instance carries picks
 * its behaviour. Variants 0, 1, 3 and 4 are Koin module definitions: invoke hands the
 * ModuleBuilder to defineModule, which registers beans under the root qualifier with providers
 * from ConfigKey or SerializerModuleLambda. Variants 2, 12 and 15 set JsonBuilder flags through
 * configureJson. The remaining variants are small helpers for HTTP setup, pair formatting,
 * reflection and caching. AppModules runs variant 0 at class load; the other instances are read
 * through their static fields.
 */
package app.di3;

import app.age.AgeVerifier;
import app.api2.CallHolder;
import app.api2.ResultHolder;
import app.auth.user.UserAuthenticator;
import app.auth.user.UserBatchAuthenticator;
import app.auth.user.UserLookup;
import app.auth.user.UserProfileSource;
import kotlin.Unit;
import app.client.RequestProvider;
import app.config.ConfigKey;
import app.core.Checks;
import app.fetch.CacheRefresher;
import app.fetch.PageFetcher;
import app.fetch.Refresher;
import app.fetch.ResultResolver;
import app.fetch.SourceLoader;
import kotlin.jvm.functions.Function1;
import util.PrimitiveHash;
import app.inject.BeanDefinition;
import app.inject.InstanceKind;
import app.instances.FactoryDefinition;
import app.instances.SingleDefinition;
import app.intercept.Interceptor;
import app.json.JsonBuilder;
import app.json.JsonEngine;
import app.jumps.QuaternionInterpolator;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.modules.ModuleBuilder;
import app.plugins.PluginConfig;
import app.profile.AuthRepository;
import app.profile.ProfileRepository;
import org.koin.core.qualifier.Qualifier;
import app.scopes.Qualifiers;
import app.session.AuthSession;
import app.session.ContentSource;
import app.session.ScanSource;
import app.session.SessionStore;
import app.session.SyncPreferencesBlock;
import auth.flow.LocalStore;
import auth.flow.RemoteStore;
import app.telemetry.Telemetry;
import kotlin.reflect.KType;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.full.KClassifiers;

import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.Proxy;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import kotlin.collections.CollectionsKt;

public final class ServiceModuleLambda extends Lambda implements Function1 {
    /**
     * Variant 0 registers CoreService as a singleton; AppModules applies it to its builder.
     */
    public static final ServiceModuleLambda singletonModule = new ServiceModuleLambda(0);
    /**
     * Variant 1 registers a RequestProvider factory.
     */
    public static final ServiceModuleLambda factoryModule = new ServiceModuleLambda(1);
    /**
     * Variant 2 holds Json settings that skip unknown keys and drop explicit nulls; jsonSetup
     * wraps this instance.
     */
    public static final ServiceModuleLambda jsonModule = new ServiceModuleLambda(2);
    /**
     * Variant 3 is the main module, registering the stores, sessions, sources, fetchers, auth
     * helpers and telemetry.
     */
    public static final ServiceModuleLambda serviceModule = new ServiceModuleLambda(3);
    // The name the Koin start reads.
    public static final ServiceModuleLambda SERVICE_MODULE = serviceModule;
    /**
     * Variant 4 reaches defineModule's default branch and registers the two repository factories.
     */
    public static final ServiceModuleLambda pluginModule = new ServiceModuleLambda(4);
    /**
     * Variant 5 only null-checks the plugin configuration passed to install.
     */
    public static final ServiceModuleLambda installModule = new ServiceModuleLambda(5);
    /**
     * Variants 7 and 8 null-check their receiver and return Unit; requestSetup reuses variant 7.
     */
    public static final ServiceModuleLambda nullModule = new ServiceModuleLambda(7);
    public static final ServiceModuleLambda nullModuleAlt = new ServiceModuleLambda(8);
    /**
     * Variants 9 and 10 null-check the connection and change nothing on it.
     */
    public static final ServiceModuleLambda httpConnectionModule = new ServiceModuleLambda(9);
    public static final ServiceModuleLambda httpsModule = new ServiceModuleLambda(10);
    /**
     * Variant 11 turns any non-null value into its string form.
     */
    public static final ServiceModuleLambda logEntryModule = new ServiceModuleLambda(11);
    /**
     * Variant 13 formats a pair as key=value text.
     */
    public static final ServiceModuleLambda jsonConfigModule = new ServiceModuleLambda(13);
    public static final ServiceModuleLambda streamModule = new ServiceModuleLambda(14);
    /**
     * Variant 15 reaches configureJson's default branch: lenient parsing, encoded defaults,
     * structured map keys and special floating-point values.
     */
    public static final ServiceModuleLambda addressModule = new ServiceModuleLambda(15);
    /**
     * Variants 16 and 17 turn a map entry into a Pair; 17 casts the key to String first.
     */
    public static final ServiceModuleLambda proxyModule = new ServiceModuleLambda(16);
    public static final ServiceModuleLambda scopeModule = new ServiceModuleLambda(17);
    public static final ServiceModuleLambda typeModule = new ServiceModuleLambda(18);
    public static final ServiceModuleLambda classModule = new ServiceModuleLambda(19);
    public static final ServiceModuleLambda serializerModule = new ServiceModuleLambda(20);
    public static final ServiceModuleLambda converterModule = new ServiceModuleLambda(21);
    public static final ServiceModuleLambda mapperModule = new ServiceModuleLambda(22);
    public static final ServiceModuleLambda reflectionModule = new ServiceModuleLambda(23);
    /**
     * Variants 24 and 26 build a KType for a class, non-nullable and nullable respectively.
     */
    public static final ServiceModuleLambda descriptorModule = new ServiceModuleLambda(24);
    /**
     * Variant 25 makes a new empty ConcurrentHashMap on each call, whatever class it receives.
     */
    public static final ServiceModuleLambda cacheModule = new ServiceModuleLambda(25);
    public static final ServiceModuleLambda clientModule = new ServiceModuleLambda(26);
    public static final ServiceModuleLambda authModule = new ServiceModuleLambda(27);
    public static final ServiceModuleLambda tokenModule = new ServiceModuleLambda(28);
    /**
     * Variant 29 maps a Method to the KClass of its return type.
     */
    public static final ServiceModuleLambda retryModule = new ServiceModuleLambda(29);
    // The names the Koin recipes (ModuleDefinitions) read: the Json configuration of the stores' Json, and the no-op
    // configuration of the request settings.
    public static final Function1 jsonSetup = JsonBuilder.applying(jsonModule);
    public static final ServiceModuleLambda requestSetup = nullModule;
    /**
     * Read by every switch; the helper methods' default branches serve whichever variants invoke
     * routes to them, for example defineModule's default runs for variant 4 and configureJson's
     * for 15.
     */
    public final int variant;

    public ServiceModuleLambda(int i) {
        super(1);
        this.variant = i;
    }

    /**
     * Builds a KType with no type arguments or annotations from a Java class. Variant 24 gives a
     * non-nullable type; every other variant (26 through invoke) gives the nullable one. Example:
     * String.class gives kotlin.String for 24 and kotlin.String? for 26. A generic class such as
     * List fails, because createType checks the argument count against the class's type
     * parameters.
     */
    public final KType createSerializer(Class cls) {
        List emptyLists = CollectionsKt.emptyList();
        switch (this.variant) {
            case 24:
                Checks.checkParameter(cls, "it");
                return KClassifiers.createType(JvmClassMappingKt.getKotlinClass(cls), emptyLists, false, emptyLists);
            default:
                Checks.checkParameter(cls, "it");
                return KClassifiers.createType(JvmClassMappingKt.getKotlinClass(cls), emptyLists, true, emptyLists);
        }
    }

    /**
     * Copies an entry's key and value into a Pair. The default branch, reached by 17, casts the
     * key to String and throws ClassCastException for any other key type.
     */
    public final kotlin.Pair toHeaderPair(Map.Entry entry) {
        switch (this.variant) {
            case 16:
                Checks.checkParameter(entry, "$this$$receiver");
                return new kotlin.Pair(entry.getKey(), entry.getValue());
            default:
                Checks.checkParameter(entry, "$this$$receiver");
                return new kotlin.Pair((String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Adds bean definitions to the builder; each uses the root qualifier together with the bean's
     * KClass, its provider and its kind. Singletons go through add and, when createdAtStart is
     * set, also into definitions, while most factories go through PrimitiveHash.register.
     */
    public final void defineModule(ModuleBuilder moduleBuilder) {
        Qualifier qualifiers = Qualifiers.root;
        switch (this.variant) {
            case 0:
                Checks.checkParameter(moduleBuilder, "$this$module");
                ConfigKey configKey = ConfigKey.coreService;
                SingleDefinition singleDefinition = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(CoreService.class), configKey, InstanceKind.Singleton));
                moduleBuilder.add(singleDefinition);
                // A builder with createdAtStart set also keeps this singleton in definitions; with
                // it unset, add alone records it.
                if (moduleBuilder.createdAtStart) {
                    moduleBuilder.definitions.add(singleDefinition);
                    return;
                }
                return;
            case 1:
                Checks.checkParameter(moduleBuilder, "$this$module");
                ConfigKey configKey2 = ConfigKey.requestProvider;
                // Factories in this method go through PrimitiveHash.register with the builder,
                // except the four added directly in variant 3.
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(RequestProvider.class), configKey2, InstanceKind.Factory), moduleBuilder);
                return;
            case 3:
                Checks.checkParameter(moduleBuilder, "$this$module");
                ConfigKey configKey3 = ConfigKey.localStore;
                InstanceKind instanceKind = InstanceKind.Singleton;
                SingleDefinition singleDefinition2 = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(LocalStore.class), configKey3, instanceKind));
                moduleBuilder.add(singleDefinition2);
                // The set and the flag are read once and reused for each singleton below, so each
                // SingleDefinition in this branch also lands in definitions when createdAtStart is
                // set.
                HashSet hashSet = moduleBuilder.definitions;
                boolean z = moduleBuilder.createdAtStart;
                if (z) {
                    hashSet.add(singleDefinition2);
                }
                ConfigKey configKey4 = ConfigKey.remoteStore;
                SingleDefinition singleDefinition3 = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(RemoteStore.class), configKey4, instanceKind));
                moduleBuilder.add(singleDefinition3);
                if (z) {
                    hashSet.add(singleDefinition3);
                }
                ConfigKey configKey5 = ConfigKey.jsonEngine;
                SingleDefinition singleDefinition4 = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(JsonEngine.class), configKey5, instanceKind));
                moduleBuilder.add(singleDefinition4);
                if (z) {
                    hashSet.add(singleDefinition4);
                }
                ConfigKey configKey6 = ConfigKey.pluginConfig;
                SingleDefinition singleDefinition5 = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(PluginConfig.class), configKey6, instanceKind));
                moduleBuilder.add(singleDefinition5);
                if (z) {
                    hashSet.add(singleDefinition5);
                }
                // From here up to CacheRefresher, the beans are registered with the Factory kind.
                ConfigKey configKey7 = ConfigKey.callHolder;
                InstanceKind instanceKind2 = InstanceKind.Factory;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(CallHolder.class), configKey7, instanceKind2), moduleBuilder);
                ConfigKey configKey8 = ConfigKey.resultHolder;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(ResultHolder.class), configKey8, instanceKind2), moduleBuilder);
                ConfigKey configKey9 = ConfigKey.authSession;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(AuthSession.class), configKey9, instanceKind2), moduleBuilder);
                ConfigKey configKey10 = ConfigKey.syncPreferencesBlock;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(SyncPreferencesBlock.class), configKey10, instanceKind2), moduleBuilder);
                ConfigKey configKey11 = ConfigKey.sessionStore;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(SessionStore.class), configKey11, instanceKind2), moduleBuilder);
                ConfigKey configKey12 = ConfigKey.scanSource;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(ScanSource.class), configKey12, instanceKind2), moduleBuilder);
                ConfigKey configKey13 = ConfigKey.contentSource;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(ContentSource.class), configKey13, instanceKind2), moduleBuilder);
                ConfigKey configKey14 = ConfigKey.sourceLoader;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(SourceLoader.class), configKey14, instanceKind2), moduleBuilder);
                ConfigKey configKey15 = ConfigKey.resultResolver;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(ResultResolver.class), configKey15, instanceKind2), moduleBuilder);
                ConfigKey configKey16 = ConfigKey.refresher;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(Refresher.class), configKey16, instanceKind2), moduleBuilder);
                ConfigKey configKey17 = ConfigKey.pageFetcher;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(PageFetcher.class), configKey17, instanceKind2), moduleBuilder);
                ConfigKey configKey18 = ConfigKey.cacheRefresher;
                // CacheRefresher is the one singleton registered after the factories;
                // SerializerModuleLambda variant 2 resolves it when building AuthRepository.
                SingleDefinition singleDefinition6 = new SingleDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(CacheRefresher.class), configKey18, instanceKind));
                moduleBuilder.add(singleDefinition6);
                if (z) {
                    hashSet.add(singleDefinition6);
                }
                // These four factories are wrapped in FactoryDefinition and passed to add directly
                // rather than through PrimitiveHash.register, and their providers are new
                // ConfigKey instances instead of ConfigKey's static fields.
                ConfigKey configKey19 = new ConfigKey(25);
                moduleBuilder.add(new FactoryDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(UserLookup.class), configKey19, instanceKind2)));
                ConfigKey configKey20 = new ConfigKey(26);
                moduleBuilder.add(new FactoryDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(AgeVerifier.class), configKey20, instanceKind2)));
                ConfigKey configKey21 = new ConfigKey(27);
                // The UserProfileSource registered here is what SerializerModuleLambda variant 2
                // resolves for AuthRepository.
                moduleBuilder.add(new FactoryDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(UserProfileSource.class), configKey21, instanceKind2)));
                ConfigKey configKey22 = new ConfigKey(28);
                moduleBuilder.add(new FactoryDefinition(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(UserAuthenticator.class), configKey22, instanceKind2)));
                ConfigKey configKey23 = new ConfigKey(29);
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(UserBatchAuthenticator.class), configKey23, instanceKind2), moduleBuilder);
                ConfigKey configKey24 = ConfigKey.telemetry;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(Telemetry.class), configKey24, instanceKind2), moduleBuilder);
                ConfigKey configKey25 = ConfigKey.quaternionInterpolator;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(QuaternionInterpolator.class), configKey25, instanceKind2), moduleBuilder);
                ConfigKey configKey26 = ConfigKey.interceptor;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(Interceptor.class), configKey26, instanceKind2), moduleBuilder);
                return;
            // Reached through invoke only by variant 4. The providers are SerializerModuleLambda
            // variants 1 and 2, which build ProfileRepository and AuthRepository from resolved
            // stores. Since ProfileRepository's recipe resolves AuthRepository, resolving it needs
            // an AuthRepository definition loaded as well.
            default:
                Checks.checkParameter(moduleBuilder, "$this$module");
                SerializerModuleLambda serializerModuleLambda = SerializerModuleLambda.factoryProvider;
                InstanceKind instanceKind3 = InstanceKind.Factory;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(ProfileRepository.class), serializerModuleLambda, instanceKind3), moduleBuilder);
                SerializerModuleLambda serializerModuleLambda2 = SerializerModuleLambda.authServiceProvider;
                PrimitiveHash.register(new BeanDefinition(qualifiers, Reflection.getOrCreateKotlinClass(AuthRepository.class), serializerModuleLambda2, instanceKind3), moduleBuilder);
                return;
        }
    }

    /**
     * Sets JsonBuilder flags for three profiles chosen by variant: 2 relaxes decoding of unknown
     * keys and drops explicit nulls, 12 is strict, and 15 (the default branch) is lenient with
     * defaults encoded. Flags not set here keep whatever the builder already holds.
     */
    public final void configureJson(JsonBuilder jsonBuilder) {
        switch (this.variant) {
            case 2:
                Checks.checkParameter(jsonBuilder, "$this$Json");
                jsonBuilder.ignoreUnknownKeys = true;
                jsonBuilder.explicitNulls = false;
                return;
            case 12:
                Checks.checkParameter(jsonBuilder, "$this$Json");
                // Strict profile: unknown keys and non-standard JSON are rejected, but NaN and
                // infinities are still allowed.
                jsonBuilder.isLenient = false;
                jsonBuilder.ignoreUnknownKeys = false;
                jsonBuilder.allowSpecialFloatingPointValues = true;
                jsonBuilder.useArrayPolymorphism = false;
                return;
            default:
                Checks.checkParameter(jsonBuilder, "$this$Json");
                // Encoding defaults writes properties even when they equal their default values;
                // structured map keys let maps with non-primitive keys be encoded as arrays.
                jsonBuilder.encodeDefaults = true;
                jsonBuilder.isLenient = true;
                jsonBuilder.allowSpecialFloatingPointValues = true;
                jsonBuilder.allowStructuredMapKeys = true;
                jsonBuilder.prettyPrint = false;
                jsonBuilder.useArrayPolymorphism = false;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Each Koin and Json variant returns Unit; the helper variants return their computed value
        // instead.
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 1:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 2:
                configureJson((JsonBuilder) obj);
                return unit;
            case 3:
                defineModule((ModuleBuilder) obj);
                return unit;
            case 4:
                defineModule((ModuleBuilder) obj);
                return unit;
            // Variant 5 accepts the plugin configuration without changing it.
            case 5:
                Object pluginConfig = obj;
                Checks.checkParameter(pluginConfig, "$this$install");
                return unit;
            // The inner switch checks the same argument in both branches, so variants 6 and 8
            // behave alike: a null check, then Unit.
            case 6:
                Object requestBuilder = obj;
                switch (this.variant) {
                    case 6:
                        Checks.checkParameter(requestBuilder, "$this$null");
                        break;
                    default:
                        Checks.checkParameter(requestBuilder, "$this$null");
                        break;
                }
                return unit;
            case 7:
                Checks.checkParameter(obj, "$this$null");
                return unit;
            case 8:
                Object requestBuilder2 = obj;
                switch (this.variant) {
                    case 6:
                        Checks.checkParameter(requestBuilder2, "$this$null");
                        break;
                    default:
                        Checks.checkParameter(requestBuilder2, "$this$null");
                        break;
                }
                return unit;
            case 9:
                Checks.checkParameter((HttpURLConnection) obj, "$this$null");
                return unit;
            case 10:
                Checks.checkParameter((HttpsURLConnection) obj, "it");
                return unit;
            // String.valueOf turns the value into text, e.g. the number 42 becomes "42".
            case 11:
                Object headerValue = obj;
                Checks.checkParameter(headerValue, "it");
                return String.valueOf(headerValue);
            case 12:
                configureJson((JsonBuilder) obj);
                return unit;
            // Turns a pair into query-style text: (page, 2) gives page=2 and (flag, null) gives
            // just flag; a non-String first value throws ClassCastException.
            case 13:
                kotlin.Pair pair2 = (kotlin.Pair) obj;
                Checks.checkParameter(pair2, "it");
                String str = (String) pair2.getFirst();
                Object obj2 = pair2.getSecond();
                return obj2 == null ? str : str + '=' + String.valueOf(obj2);
            case 14:
                Checks.checkParameter(obj, "$this$null");
                return unit;
            case 15:
                configureJson((JsonBuilder) obj);
                return unit;
            case 16:
                return toHeaderPair((Map.Entry) obj);
            case 17:
                return toHeaderPair((Map.Entry) obj);
            // Variants 18 and 19 return their argument unchanged after the null check; 19 also
            // requires a String.
            case 18:
                Object keyHolder = obj;
                Checks.checkParameter(keyHolder, "$this$$receiver");
                return keyHolder;
            case 19:
                String str2 = (String) obj;
                Checks.checkParameter(str2, "$this$$receiver");
                return str2;
            // Variants 20 and 21 take any Throwable and map it to null.
            case 20:
                Throwable th = (Throwable) obj;
                switch (this.variant) {
                    case 20:
                        Checks.checkParameter(th, "it");
                        break;
                    default:
                        Checks.checkParameter(th, "it");
                        break;
                }
                return null;
            case 21:
                Throwable th2 = (Throwable) obj;
                switch (this.variant) {
                    case 20:
                        Checks.checkParameter(th2, "it");
                        break;
                    default:
                        Checks.checkParameter(th2, "it");
                        break;
                }
                return null;
            // Variants 22 and 23 describe an address or a proxy by its toString; checkExpression
            // guards against a null string.
            case 22:
                InetAddress inetAddress = (InetAddress) obj;
                Checks.checkParameter(inetAddress, "address");
                String obj3 = inetAddress.toString();
                Checks.checkExpression(obj3, "address.toString()");
                return obj3;
            case 23:
                Proxy proxy = (Proxy) obj;
                Checks.checkParameter(proxy, "proxy");
                String obj4 = proxy.toString();
                Checks.checkExpression(obj4, "proxy.toString()");
                return obj4;
            case 24:
                return createSerializer((Class) obj);
            // A new map is created on each call, so any sharing depends on the caller storing it.
            case 25:
                Checks.checkParameter((Class) obj, "it");
                return new ConcurrentHashMap();
            case 26:
                return createSerializer((Class) obj);
            // Variants 27 and 28 map a Java class to its KClass.
            case 27:
                Class cls = (Class) obj;
                Checks.checkParameter(cls, "it");
                return JvmClassMappingKt.getKotlinClass(cls);
            case 28:
                Class cls2 = (Class) obj;
                Checks.checkParameter(cls2, "it");
                return JvmClassMappingKt.getKotlinClass(cls2);
            // Variant 29 and any higher variant: the argument must be a Method, and the KClass of
            // its return type comes back, e.g. a method returning int gives Int.
            default:
                Class<?> returnType = ((Method) obj).getReturnType();
                Checks.checkExpression(returnType, "it.returnType");
                return JvmClassMappingKt.getKotlinClass(returnType);
        }
    }
}
