package app.di3;

import app.auth.user.UserProfileSource;
import kotlin.Unit;
import kotlin.reflect.KClass;
import app.connection.ScanWorker;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.Checks;
import app.fetch.CacheRefresher;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.parameters.ParametersHolder;
import app.profile.AuthRepository;
import app.profile.ProfileRepository;
import app.ranking.FetchAfterDelayContinuation;
import app.ranking.Ranked;
import app.request.HookEvent;
import app.resolution.ResolutionScope;
import kotlinx.serialization.KSerializer;
import app.serializers.SerializerFilter;
import app.settings.AppSettings;
import auth.flow.LocalStore;
import auth.flow.RemoteStore;
import app.threads.ThreadLocalElement;
import app.threadstate.ThreadLocalArray;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerModuleLambda extends Lambda implements Function2 {
    public static final SerializerModuleLambda singletonProvider = new SerializerModuleLambda(0);
    public static final SerializerModuleLambda factoryProvider = new SerializerModuleLambda(1);
    public static final SerializerModuleLambda authServiceProvider = new SerializerModuleLambda(2);
    public static final SerializerModuleLambda repositoryProvider = new SerializerModuleLambda(3);
    public static final SerializerModuleLambda networkProvider = new SerializerModuleLambda(4);
    public static final SerializerModuleLambda contextCombiner = new SerializerModuleLambda(5);
    public static final SerializerModuleLambda lengthProvider = new SerializerModuleLambda(6);
    public static final SerializerModuleLambda countProvider = new SerializerModuleLambda(7);
    public static final SerializerModuleLambda flagProvider = new SerializerModuleLambda(8);
    public static final SerializerModuleLambda incrementProvider = new SerializerModuleLambda(9);
    public static final SerializerModuleLambda holderProvider = new SerializerModuleLambda(10);
    public static final SerializerModuleLambda collectorProvider = new SerializerModuleLambda(11);
    public static final SerializerModuleLambda threadElementFinder = new SerializerModuleLambda(12);
    public static final SerializerModuleLambda typedSerializerProvider = new SerializerModuleLambda(13);
    public static final SerializerModuleLambda listSerializerProvider = new SerializerModuleLambda(14);
    public static final SerializerModuleLambda serializerFactory = new SerializerModuleLambda(15);
    public final int variant;

    public SerializerModuleLambda(int i) {
        super(2);
        this.variant = i;
    }

    public final CoroutineContext combineContext(Element contextElement, CoroutineContext coroutineScopes) {
        CoroutineContext coroutineScopes2 = contextElement;
        switch (this.variant) {
            case 5:
                Checks.checkParameter(coroutineScopes, "acc");
                Checks.checkParameter(contextElement, "element");
                CoroutineContext minusKey = coroutineScopes.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key elementKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationElement = (ContinuationInterceptor) minusKey.get(elementKey);
                    if (continuationElement == null) {
                        coroutineScopes2 = new CombinedContext(minusKey, contextElement);
                    } else {
                        CoroutineContext minusKey2 = minusKey.minusKey(elementKey);
                        coroutineScopes2 = minusKey2 == emptyContext ? new CombinedContext(contextElement, continuationElement) : new CombinedContext(new CombinedContext(minusKey2, contextElement), continuationElement);
                    }
                }
                return coroutineScopes2;
            default:
                return coroutineScopes.plus(contextElement);
        }
    }

    public final KSerializer serializerForTypes(KClass kClassHandle, List list) {
        switch (this.variant) {
            case 14:
                Checks.checkParameter(kClassHandle, "clazz");
                Checks.checkParameter(list, "types");
                ArrayList serializersOf = SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.a, list, true);
                Intrinsics.checkNotNull(serializersOf);
                return SerializersKt.parametrizedSerializerOrNull(kClassHandle, serializersOf, new SerializerFilter(3, list));
            default:
                Checks.checkParameter(kClassHandle, "clazz");
                Checks.checkParameter(list, "types");
                ArrayList serializersOf2 = SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleKt.a, list, true);
                Intrinsics.checkNotNull(serializersOf2);
                KSerializer serializerOrNull = SerializersKt.parametrizedSerializerOrNull(kClassHandle, serializersOf2, new SerializerFilter(4, list));
                if (serializerOrNull != null) {
                    return ViewUtils.wrap(serializerOrNull);
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                ResolutionScope resolutionScope = (ResolutionScope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope, "$this$single");
                Checks.checkParameter(parametersHolder, "it");
                return new AppSettings((AppConfig) resolutionScope.get(null, Reflection.getOrCreateKotlinClass(AppConfig.class), null));
            case 1:
                ResolutionScope resolutionScope2 = (ResolutionScope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope2, "$this$factory");
                Checks.checkParameter(parametersHolder2, "it");
                return new ProfileRepository((LocalStore) resolutionScope2.get(null, Reflection.getOrCreateKotlinClass(LocalStore.class), null), (RemoteStore) resolutionScope2.get(null, Reflection.getOrCreateKotlinClass(RemoteStore.class), null), (AuthRepository) resolutionScope2.get(null, Reflection.getOrCreateKotlinClass(AuthRepository.class), null));
            case 2:
                ResolutionScope resolutionScope3 = (ResolutionScope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope3, "$this$factory");
                Checks.checkParameter(parametersHolder3, "it");
                return new AuthRepository((LocalStore) resolutionScope3.get(null, Reflection.getOrCreateKotlinClass(LocalStore.class), null), (UserProfileSource) resolutionScope3.get(null, Reflection.getOrCreateKotlinClass(UserProfileSource.class), null), (CacheRefresher) resolutionScope3.get(null, Reflection.getOrCreateKotlinClass(CacheRefresher.class), null));
            case 3:
                ScanWorker scanWorker = (ScanWorker) obj;
                HookEvent hookEvent = (HookEvent) obj2;
                Checks.checkParameter(scanWorker, "$this$null");
                Checks.checkParameter(hookEvent, "it");
                return Unit.INSTANCE;
            case 4:
                String str = (String) obj;
                Element contextElement = (Element) obj2;
                Checks.checkParameter(str, "acc");
                Checks.checkParameter(contextElement, "element");
                if (str.length() == 0) {
                    return contextElement.toString();
                }
                return str + ", " + contextElement;
            case 5:
                return combineContext((Element) obj2, (CoroutineContext) obj);
            case 6:
                Integer compare = FetchAfterDelayContinuation.compare((Ranked) obj, (Ranked) obj2);
                return Integer.valueOf(compare != null ? compare.intValue() : 0);
            case 7:
                return combineContext((Element) obj2, (CoroutineContext) obj);
            case 8:
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            case 9:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            case 10:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            case 11:
                Element contextElement2 = (Element) obj2;
                if (contextElement2 instanceof ThreadLocalElement) {
                    Integer num = obj instanceof Integer ? (Integer) obj : null;
                    if (num == null) {
                        num = 1;
                    }
                    if (num.intValue() == 0) {
                        return contextElement2;
                    }
                    return Integer.valueOf(num.intValue() + 1);
                }
                return obj;
            case 12:
                ThreadLocalElement threadLocalElement = (ThreadLocalElement) obj;
                Element contextElement3 = (Element) obj2;
                if (threadLocalElement != null) {
                    return threadLocalElement;
                }
                if (contextElement3 instanceof ThreadLocalElement) {
                    return (ThreadLocalElement) contextElement3;
                }
                return null;
            case 13:
                ThreadLocalArray threadLocalArray = (ThreadLocalArray) obj;
                Element contextElement4 = (Element) obj2;
                if (contextElement4 instanceof ThreadLocalElement) {
                    ThreadLocalElement threadLocalElement2 = (ThreadLocalElement) contextElement4;
                    Object updateThreadContext = threadLocalElement2.updateThreadContext(threadLocalArray.context);
                    int i = threadLocalArray.size;
                    Object[] objArr = threadLocalArray.oldStates;
                    objArr[i] = updateThreadContext;
                    threadLocalArray.size = i + 1;
                    threadLocalArray.elements[i] = threadLocalElement2;
                }
                return threadLocalArray;
            case 14:
                return serializerForTypes((KClass) obj, (List) obj2);
            default:
                return serializerForTypes((KClass) obj, (List) obj2);
        }
    }
}
