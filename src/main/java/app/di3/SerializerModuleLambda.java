/*
 * Packs sixteen two-argument functions into one class; each static instance carries a variant from
 * 0 to 15 that picks its behaviour. Variants 0 to 2 are Koin provider recipes that resolve their
 * dependencies from the Scope and build AppSettings, ProfileRepository or AuthRepository. The
 * other variants are fold steps and helpers over coroutine contexts, thread-context elements and
 * serializers. invoke dispatches on variant and, for 5, 7, 14 and 15, hands off to combineContext
 * or serializerForTypes, which switch on variant again.
 */
package app.di3;

import app.auth.user.UserProfileSource;
import kotlin.Unit;
import kotlin.reflect.KClass;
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
import org.koin.core.parameter.ParametersHolder;
import app.profile.AuthRepository;
import app.profile.ProfileRepository;
import org.koin.core.scope.Scope;
import kotlinx.serialization.KSerializer;
import app.settings.AppSettings;
import auth.flow.LocalStore;
import auth.flow.RemoteStore;
import kotlinx.coroutines.ThreadContextElement;
import app.threadstate.ThreadLocalArray;
import views.ViewUtils;

import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.SerializersKt;
import kotlin.jvm.internal.Intrinsics;

public final class SerializerModuleLambda extends Lambda implements Function2 {
    /**
     * Behaviour comes only from the number passed to the constructor; the matching case in invoke
     * shows what each instance does.
     */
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
    /**
     * Read by every switch in the class; invoke sends any value above 14 to its default serializer
     * branch, so 15 yields a nullable serializer.
     */
    public final int variant;

    public SerializerModuleLambda(int i) {
        super(2);
        this.variant = i;
    }

    /**
     * Variant 5 merges one element into an accumulated context by hand, keeping any
     * ContinuationInterceptor at the end of the chain; every other variant, including 7, falls
     * through to the library's plus.
     */
    public final CoroutineContext combineContext(Element contextElement, CoroutineContext coroutineScopes) {
        CoroutineContext coroutineScopes2 = contextElement;
        switch (this.variant) {
            case 5:
                Checks.checkParameter(coroutineScopes, "acc");
                Checks.checkParameter(contextElement, "element");
                // Dropping the element's key first makes the new element replace an old one with
                // the same key instead of sitting beside it.
                CoroutineContext minusKey = coroutineScopes.minusKey(contextElement.getKey());
                EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                // If nothing else remains after the removal, the element alone is the result.
                if (minusKey != emptyContext) {
                    ContinuationInterceptor.Key elementKey = ContinuationInterceptor.Key;
                    ContinuationInterceptor continuationElement = (ContinuationInterceptor) minusKey.get(elementKey);
                    if (continuationElement == null) {
                        coroutineScopes2 = new CombinedContext(minusKey, contextElement);
                    } else {
                        // Example: acc is (Job, Dispatcher) and the element is a name; minusKey2
                        // is Job, giving ((Job, name), Dispatcher). With acc holding only
                        // Dispatcher, minusKey2 is empty and the result is (name, Dispatcher).
                        CoroutineContext minusKey2 = minusKey.minusKey(elementKey);
                        coroutineScopes2 = minusKey2 == emptyContext ? new CombinedContext(contextElement, continuationElement) : new CombinedContext(new CombinedContext(minusKey2, contextElement), continuationElement);
                    }
                }
                return coroutineScopes2;
            default:
                return coroutineScopes.plus(contextElement);
        }
    }

    /**
     * Resolves serializers for the type arguments in list against an empty SerializersModule, then
     * asks for the class's parametrized serializer. Variant 14 returns that result as is, possibly
     * null; every other variant wraps a found serializer with getNullable and passes null through.
     */
    public final KSerializer serializerForTypes(KClass kClassHandle, List list) {
        switch (this.variant) {
            case 14:
                Checks.checkParameter(kClassHandle, "clazz");
                Checks.checkParameter(list, "types");
                // The true argument makes serializersForParameters fail when a type argument has
                // no serializer; checkNotNull then guards its result.
                List serializersOf = SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule(), list, true);
                Intrinsics.checkNotNull(serializersOf);
                // The supplier reads list.get(0), so it needs at least one type argument whenever
                // the library calls it.
                return SerializersKt.parametrizedSerializerOrNull(kClassHandle, serializersOf, () -> ((kotlin.reflect.KType) list.get(0)).getClassifier());
            default:
                Checks.checkParameter(kClassHandle, "clazz");
                Checks.checkParameter(list, "types");
                List serializersOf2 = SerializersKt.serializersForParameters(kotlinx.serialization.modules.SerializersModuleBuildersKt.EmptySerializersModule(), list, true);
                Intrinsics.checkNotNull(serializersOf2);
                KSerializer serializerOrNull = SerializersKt.parametrizedSerializerOrNull(kClassHandle, serializersOf2, () -> ((kotlin.reflect.KType) list.get(0)).getClassifier());
                // Example: List with one String argument gives the list serializer made nullable;
                // a class with no serializer yields null here, not a nullable wrapper.
                if (serializerOrNull != null) {
                    return kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializerOrNull);
                }
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            // Koin single recipe: the ParametersHolder is only null-checked, and Config is
            // resolved from the scope with no qualifier to build AppSettings.
            case 0:
                Scope resolutionScope = (Scope) obj;
                ParametersHolder parametersHolder = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope, "$this$single");
                Checks.checkParameter(parametersHolder, "it");
                return new AppSettings((app.platform.Config) resolutionScope.get(Reflection.getOrCreateKotlinClass(app.platform.Config.class), null, null));
            // Factory recipe: each call resolves LocalStore, RemoteStore and AuthRepository and
            // builds a new ProfileRepository. ServiceModuleLambda registers ProfileRepository with
            // this instance and AuthRepository with variant 2, so the AuthRepository here comes
            // from the next case.
            case 1:
                Scope resolutionScope2 = (Scope) obj;
                ParametersHolder parametersHolder2 = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope2, "$this$factory");
                Checks.checkParameter(parametersHolder2, "it");
                return new ProfileRepository((LocalStore) resolutionScope2.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null), (RemoteStore) resolutionScope2.get(Reflection.getOrCreateKotlinClass(RemoteStore.class), null, null), (AuthRepository) resolutionScope2.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
            case 2:
                Scope resolutionScope3 = (Scope) obj;
                ParametersHolder parametersHolder3 = (ParametersHolder) obj2;
                Checks.checkParameter(resolutionScope3, "$this$factory");
                Checks.checkParameter(parametersHolder3, "it");
                return new AuthRepository((LocalStore) resolutionScope3.get(Reflection.getOrCreateKotlinClass(LocalStore.class), null, null), (UserProfileSource) resolutionScope3.get(Reflection.getOrCreateKotlinClass(UserProfileSource.class), null, null), (CacheRefresher) resolutionScope3.get(Reflection.getOrCreateKotlinClass(CacheRefresher.class), null, null));
            // Takes any receiver and value, checks both for null and does nothing else.
            case 3:
                Object scanWorker = obj;
                Object hookEvent = obj2;
                Checks.checkParameter(scanWorker, "$this$null");
                Checks.checkParameter(hookEvent, "it");
                return Unit.INSTANCE;
            // Fold step that joins elements with a comma: starting from an empty string, elements
            // A and then B give A, then A, B.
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
            // compareValues orders nulls first; a null result is read as 0, meaning equal.
            case 6:
                Integer compare = kotlin.comparisons.ComparisonsKt.compareValues((Comparable) obj, (Comparable) obj2);
                return Integer.valueOf(compare != null ? compare.intValue() : 0);
            case 7:
                return combineContext((Element) obj2, (CoroutineContext) obj);
            // Returns the first argument as a Boolean and ignores the second; a null or
            // non-Boolean first argument throws.
            case 8:
                return Boolean.valueOf(((Boolean) obj).booleanValue());
            // Null-safe equality: two nulls count as equal.
            case 9:
                return Boolean.valueOf(Intrinsics.areEqual(obj, obj2));
            // Adds one to the first argument's int value, e.g. 4 becomes 5; the second argument is
            // ignored, and a long is narrowed by intValue first.
            case 10:
                return Integer.valueOf(((Number) obj).intValue() + 1);
            // Fold step over a context: elements that are not ThreadContextElement leave the
            // accumulator untouched. For a thread element, an accumulator of 0 becomes the element
            // itself, and any non-Integer accumulator counts as 1. So 0, then one element, then
            // another gives the element, then 2; a further one gives 3.
            case 11:
                Element contextElement2 = (Element) obj2;
                if (contextElement2 instanceof ThreadContextElement) {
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
            // Keeps the first ThreadContextElement found: once the accumulator is non-null it is
            // returned unchanged; otherwise the element is taken if it qualifies.
            case 12:
                ThreadContextElement threadLocalElement = (ThreadContextElement) obj;
                Element contextElement3 = (Element) obj2;
                if (threadLocalElement != null) {
                    return threadLocalElement;
                }
                if (contextElement3 instanceof ThreadContextElement) {
                    return (ThreadContextElement) contextElement3;
                }
                return null;
            // For each ThreadContextElement, updateThreadContext is called with the array's
            // context. Its return value goes into oldStates at index size, the element goes into
            // elements at the same index, and then size grows by one. Both arrays need a free slot
            // at size, or the store throws ArrayIndexOutOfBoundsException.
            case 13:
                ThreadLocalArray threadLocalArray = (ThreadLocalArray) obj;
                Element contextElement4 = (Element) obj2;
                if (contextElement4 instanceof ThreadContextElement) {
                    ThreadContextElement threadLocalElement2 = (ThreadContextElement) contextElement4;
                    Object updateThreadContext = threadLocalElement2.updateThreadContext(threadLocalArray.context);
                    int i = threadLocalArray.size;
                    Object[] objArr = threadLocalArray.oldStates;
                    objArr[i] = updateThreadContext;
                    threadLocalArray.size = i + 1;
                    threadLocalArray.elements[i] = threadLocalElement2;
                }
                return threadLocalArray;
            // Variant 14 keeps the serializer as found; the default branch, reached by 15, makes
            // it nullable.
            case 14:
                return serializerForTypes((KClass) obj, (List) obj2);
            default:
                return serializerForTypes((KClass) obj, (List) obj2);
        }
    }
}
