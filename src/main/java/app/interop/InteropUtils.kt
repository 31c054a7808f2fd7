/*
 * Gathers unrelated static helpers: not-null reporting for type-parameter substitution, clamping
 * and range stepping, ByteBuffer copying and slicing, choosing serializers from runtime values or
 * type info, completing a scope with a block run in place, building outgoing tracing headers, and
 * finding a context class loader through a dedicated thread. Shared mutable state lives in
 * companion fields. cachedClassLoader and loaderThread are filled by cachedDynamiteClassLoader
 * under the companion's lock, and pendingCount is lowered only by decrementPendingCount.
 * findCommonSerializer and serializerForValue call each other to descend through nested
 * collections. substituteWithChecks runs its own null checks and then delegates to
 * substituteInternal.
 */
package app.interop

import android.os.Looper
import androidx.fragment.app.h_2
import app.collections.firstElement
import app.collections.firstOrNullOf
import app.collections.toMutableCopy
import app.collections.zipPairs
import app.context.ContextKey
import app.context.CoroutineContext
import app.context.CoroutineContextElement
import app.context.EmptyContext
import app.descriptors.ClassDescriptor
import app.descriptors.TypeParameterDescriptor
import app.descriptors.TypeSubstitutionSource
import app.diagnostics.DispatchTask
import app.dialogs.TaggedDelegate
import app.filter.FilterFactory
import app.functions.BlockFunction
import app.guards.Guards
import app.http.TypeInfo
import app.intrinsics.CoroutineSingletons
import app.io.RawBody
import app.jobs.FailureBox
import app.jobs.ValueHolder
import app.leaderboard.LeaderboardFilterListener
import app.logging.Logger
import app.network.NetworkDispatcher
import app.network.TypedHolder
import app.ranges.IntProgression
import app.ranges.IntRange
import app.reflection.ResultUtils
import app.results.ErrorBox
import app.runtime.Reflection
import app.scope.Channel
import app.serial.Serializer
import app.serializers.CollectionSerializer
import app.serializers.MapSerializer
import app.serializers.NullSerializer
import app.tasks.Scheduler
import app.typechecks.Checks
import app.typeparams.ClassBuilder
import app.typeparams.TypeParam
import app.typeparams.TypeVariableDescriptor
import app.typeutils.ComparableUtils
import client.call.ByteArrayCall
import client.call.CallBase
import io.sentry.Baggage
import io.sentry.BaggageHeader
import io.sentry.k4_2
import io.sentry.u0_2
import io.sentry.protocol.SentryId
import java.nio.Buffer
import java.nio.ByteBuffer
import kotlin.math.round
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitution
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.a1_2
import kotlin.reflect.jvm.internal.impl.types.b1_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.k0_2
import kotlinx.serialization.modules.a_2

/**
 * Holds no instance state; all behaviour sits in the companion, and concrete subclasses only have
 * to supply writeBytes.
 */
abstract class InteropUtils {

    companion object {

        /**
         * Filled by cachedDynamiteClassLoader; while it is null, every call to that method repeats
         * the lookup.
         */
        @JvmField
        var cachedClassLoader: ClassLoader? = null

        /**
         * Thread whose context class loader is read; once found it is reused, so the thread-group
         * search does not run again.
         */
        @JvmField
        var loaderThread: Thread? = null

        // ---------------- Constant helper ----------------

        const val DEFAULT_FLAGS: Int = 0

        /**
         * Lowered by decrementPendingCount, which stops at zero.
         */
        @JvmField
        var pendingCount: Int = 0

        // ---------------- Caching (JVM-style) ----------------

        @JvmField
        @Volatile
        var cachedDispatcher: NetworkDispatcher? = null

        /**
         * Volatile, so a value written by one thread is visible to readers on other threads.
         */
        @JvmField
        @Volatile
        var cachedRegistry: TypedHolder? = null

        @JvmField
        val defaultHolder: LeaderboardFilterListener = LeaderboardFilterListener(0)

        @JvmField
        val defaultFactory: FilterFactory = FilterFactory(11)

        @JvmStatic
        fun reportNull(index: Int) {
            val format = if (index != 4) "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            else "@NotNull method %s.%s must not return null"
            // The array size must match the number of %s placeholders in the chosen format, or
            // String.format throws MissingFormatArgumentException.
            val args = arrayOfNulls<Any>(if (index != 4) 3 else 2)
            // Indices 1–3 and 6–8 name the same three parameters, because substituteWithChecks
            // reports with 1–3 and substituteInternal with 6–8. Indices 0 and 5 fall to
            // typeParameters.
            when (index) {
                1, 6 -> args[0] = "originalSubstitution"
                2, 7 -> args[0] = "newContainingDeclaration"
                3, 8 -> args[0] = "result"
                4 -> args[0] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
                else -> args[0] = "typeParameters"
            }
            // For a null return the format reads class then method, so the method name moves into
            // slot 1 and slot 2 is not used.
            if (index != 4) {
                args[1] = "kotlin/reflect/jvm/internal/impl/types/DescriptorSubstitutor"
            } else {
                args[1] = "substituteTypeParameters"
            }
            if (index != 4) {
                args[2] = "substituteTypeParameters"
            }
            val message = String.format(format, *args)
            // Callers still write throw NullPointerException() after this call so the branch
            // visibly ends; that line is never reached.
            throw if (index != 4) IllegalArgumentException(message) else IllegalStateException(message)
        }

        @JvmStatic
        fun newValueHolder(): ValueHolder = ValueHolder(null)

        /**
         * Clamps into the range with both ends inclusive. For example, coerceIn(15, 0, 10) returns
         * 10, coerceIn(-3, 0, 10) returns 0, and equal bounds return that bound.
         */
        @JvmStatic
        fun coerceIn(value: Long, minimumValue: Long, maximumValue: Long): Long {
            // A reversed range has no valid answer, so it fails before any comparison; for
            // example, minimum 5 with maximum 2 throws.
            if (minimumValue > maximumValue) {
                throw IllegalArgumentException(
                    "Cannot coerce value to an empty range: maximum " + maximumValue +
                            " is less than minimum " + minimumValue + "."
                )
            }
            if (value < minimumValue) {
                return minimumValue
            }
            if (value > maximumValue) {
                return maximumValue
            }
            return value
        }

        // ---------------- Buffer helpers ----------------

        /** Copies bytes of [buffer] starting at [offset] into [destination], filling its remaining space. */
        @JvmStatic
        fun copyBufferTo(buffer: ByteBuffer, destination: ByteBuffer, offset: Int) {
            // The copy length is the destination's free space, so buffer must hold offset +
            // remaining bytes. In both paths offset counts from the buffer's start, not from its
            // position, and buffer's own position is never read or moved.
            val remaining = destination.remaining()

            // array() throws on read-only buffers and on buffers without a backing array, so the
            // direct array copy is used only when both sides have a writable heap array.
            if (
                buffer.hasArray() && !buffer.isReadOnly &&
                destination.hasArray() && !destination.isReadOnly
            ) {
                // System.arraycopy bypasses the buffer bookkeeping, so the destination position is
                // advanced by hand afterwards, as put would have done. Too few source bytes makes
                // arraycopy throw IndexOutOfBoundsException.
                val destinationPosition = destination.position()
                System.arraycopy(
                    buffer.array(),
                    buffer.arrayOffset() + offset,
                    destination.array(),
                    destination.arrayOffset() + destinationPosition,
                    remaining
                )
                (destination as Buffer).position(destinationPosition + remaining)
            } else {
                // Uses a duplicate so the source's own position and limit stay unchanged. The
                // limit is set before the position because a position may not exceed the current
                // limit. A limit beyond capacity throws IllegalArgumentException.
                val src = buffer.duplicate()
                (src as Buffer).limit(remaining + offset)
                (src as Buffer).position(offset)
                // Transfers exactly remaining bytes, so the destination ends full.
                destination.put(src)
            }
        }

        /** Builds a substitution mapping the type constructors of [from]'s type parameters to [to]'s default types. */
        @JvmStatic
        fun buildTypeSubstitution(from: ClassDescriptor, to: ClassBuilder): a1_2 {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            val substitutionCompanion = b1_2.b
            // Keys are the source parameters' type constructors, and values are the target
            // parameters' default types wrapped as type arguments, paired by position in
            // declaration order.
            val typeConstructors = from.declaredTypeParameters.map { it.typeConstructor }
            val typeArguments = to.declaredTypeParameters.map { ComparableUtils.asTypeArgument(it.defaultType) }
            val map = kotlin.io.b_2.w1(typeConstructors zipPairs typeArguments)
            return a1_2(map, false)
        }

        // ---------------- findCommonSerializer ----------------

        @JvmStatic
        fun findCommonSerializer(
            samples: Collection<*>,
            module: a_2
        ): Serializer<*> {
            // Resolves a serializer for every non-null sample and keeps one per descriptor
            // serial name. Samples of the same class therefore collapse to one entry, while
            // unrelated classes leave several.
            val distinct = (toMutableCopy(samples)).filterNotNull().map { serializerForValue(it, module) }
                .distinctBy { it.descriptor.serialName }

            // More than one distinct serializer fails with IllegalStateException, and the message
            // lists the serial names found.
            check(distinct.size <= 1) {
                "Serializing collections of different element types is not yet supported. " +
                        "Selected serializers: ${distinct.map { it.descriptor.serialName }}"
            }

            // An empty collection leaves no candidate and falls back to the null serializer.
            val base = (firstOrNullOf(distinct) as Serializer<*>?) ?: NullSerializer.INSTANCE
            // A serializer that already accepts null is returned as is, so it is never wrapped
            // twice.
            if (base.descriptor.isNullable) {
                return base
            }
            // Otherwise the result becomes nullable only when at least one sample is null.
            val nullable = samples.any { it == null }

            return if (nullable) ViewUtils.makeNullable(base) else base
        }

        @JvmStatic
        fun decrementPendingCount() {
            // When the count is at zero or below, it is left unchanged. For example, 1 becomes 0,
            // and further calls keep it at 0.
            var count = pendingCount
            if (count > 0) {
                count--
                pendingCount = count
            }
        }

        /**
         * Lookup on a single-element context: returns the element itself when its key equals the
         * requested one, otherwise null.
         */
        @JvmStatic
        fun getElement(element: CoroutineContextElement, key: ContextKey): CoroutineContextElement? =
            if (element.key != key) null else element

        /**
         * Picks a serializer from the runtime shape of value, checking null, List, Array, Set and
         * Map in that order. Collections recurse through findCommonSerializer over their contents,
         * and anything else is resolved from its class. Lists and sets differ only in the integer
         * passed to CollectionSerializer.
         */
        @JvmStatic
        fun serializerForValue(value: Any?, module: a_2): Serializer<*> {
            val serializer: Serializer<*> = if (value == null) {
                ViewUtils.makeNullable(NullSerializer.INSTANCE)
            } else if (value is List<*>) {
                CollectionSerializer(findCommonSerializer(value, module), 0)
            } else if (value is Array<*>) {
                // An array is described by the serializer of its first element alone, and the
                // other elements are not examined. When firstElement yields null, a collection
                // serializer over the null serializer is used instead.
                val first = firstElement(value)
                if (first != null) {
                    serializerForValue(first, module)
                } else {
                    CollectionSerializer(NullSerializer.INSTANCE, 0)
                }
            } else if (value is Set<*>) {
                CollectionSerializer(findCommonSerializer(value, module), 2)
            } else if (value is Map<*, *>) {
                // Keys and values are unified separately, so mixed key types fail in
                // findCommonSerializer even when the values agree.
                val keySerializer = findCommonSerializer(value.keys, module)
                val valueSerializer = findCommonSerializer(value.values, module)
                MapSerializer(keySerializer, valueSerializer, 1)
            } else {
                val contextual = a_2.a(module, Reflection.getOrCreateKotlinClass(value.javaClass))
                // A class that resolves to no serializer is handed to
                // ResultUtils.throwNotRegistered. If that call returns, a NullPointerException is
                // thrown.
                val kClass = Reflection.getOrCreateKotlinClass(value.javaClass)
                contextual ?: com.bumptech.glide.c_2.s0(kClass) ?: run {
                    ResultUtils.throwNotRegistered(kClass)
                    throw NullPointerException()
                }
            }
            return serializer
        }

        /**
         * Removing the element's own key leaves the empty context. Any other key leaves the
         * element unchanged, since a single element holds nothing else.
         */
        @JvmStatic
        fun minusKey(element: CoroutineContextElement, key: ContextKey): CoroutineContext =
            if (element.key == key) EmptyContext.INSTANCE else element

        // ---------------- Rounding helper ----------------

        /** Rounds [value] to six decimal places. */
        @JvmStatic
        fun bigNumberRound(value: Double): Double {
            // The factor is 1.0 multiplied by ten six times, which is 1,000,000. For example,
            // 3.14159265 scales to 3141592.65, rounds to 3141593.0, and divides back to 3.141593.
            // kotlin.math.round sends ties to the even integer, so a scaled 2.5 becomes 2.
            val digits = 6
            var powerOfTen = 1.0
            repeat(digits) { powerOfTen *= 10 }
            return round(value * powerOfTen) / powerOfTen
        }

        @JvmStatic
        suspend fun CallBase.readResponseBody(): ByteArrayCall {
            // Reads the whole response content into memory, suspending while it arrives. The
            // result is a new call that carries the same request, headers and response together
            // with the collected bytes.
            val content = response().content()
            val packet: RawBody = ViewUtils.readRemaining(content)
            val bytes = com.bumptech.glide.c_2.e0(packet)
            return ByteArrayCall(request, headers(), response(), bytes)
        }

        @JvmStatic
        fun serializerForTypeInfo(module: a_2, typeInfo: TypeInfo): Serializer<*> {
            // The full Kotlin type keeps generic arguments, so a serializer built from it is tried
            // first. Only types that have arguments try it; a null result falls back to the
            // class-based lookup below.
            val kotlinType = typeInfo.kotlinType
            if (kotlinType != null) {
                val typeSerializer = if (kotlinType.arguments().isEmpty()) {
                    null
                } else {
                    com.bumptech.glide.c_2.r0(module, kotlinType)
                }
                if (typeSerializer != null) {
                    return typeSerializer
                }
            }
            val kClass = typeInfo.type
            val contextual = a_2.a(module, kClass)
            val classSerializer = contextual ?: com.bumptech.glide.c_2.s0(kClass)
            // When no serializer is found for the class, ResultUtils.throwNotRegistered is called,
            // and a NullPointerException follows if that call returns.
            if (classSerializer == null) {
                ResultUtils.throwNotRegistered(kClass)
                throw NullPointerException()
            }
            // Nullability is known only from kotlinType. Without it, the class serializer is
            // returned non-nullable.
            return if (kotlinType != null && kotlinType.isMarkedNullable()) {
                ViewUtils.makeNullable(classSerializer)
            } else {
                classSerializer
            }
        }

        /** Create a slice of the byte buffer with specified position and limit */
        @JvmStatic
        fun sliceBuffer(bufferView: ByteBuffer, start: Int, length: Int): ByteBuffer {
            // The duplicate keeps bufferView's position and limit untouched. slice() then gives a
            // buffer whose index 0 is start and whose capacity is length, sharing the content. For
            // example, start 4 with length 8 covers original bytes 4 to 11. start must not exceed
            // the current limit, and start + length must not exceed capacity.
            val slice = bufferView.duplicate()
            (slice as Buffer).position(start)
            (slice as Buffer).limit(start + length)
            return slice.slice()
        }

        /**
         * Runs [block] directly and completes [scope] with its outcome; returns the suspension marker
         * while the scope still waits for children.
         */
        @JvmStatic
        fun startUndispatchedOrReturn(
            scope: Channel<Any?>,
            receiver: Channel<Any?>,
            block: BlockFunction
        ): Any? {
            // A thrown exception is boxed rather than propagated, so it takes the same path into
            // the scope as a normal result.
            val result: Any? = try {
                block.invoke(receiver, scope)
            } catch (e: Throwable) {
                FailureBox(e, false)
            }
            var outcome: Any? = CoroutineSingletons.COROUTINE_SUSPENDED
            // If the block returned the suspension marker, the scope is not touched and the marker
            // is returned unchanged.
            if (result !== outcome) {
                val state = scope.send(result)
                if (state !== ResultUtils.sentinel) {
                    // A failure state is rethrown as its cause, whether it came from the block or
                    // from the scope. Any other state is unwrapped into the plain value returned.
                    if (state is FailureBox) {
                        throw state.cause
                    }
                    outcome = ResultUtils.unwrap(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun step(range: IntRange, step: Int): IntProgression {
            // Only a positive step is accepted. Its sign is then copied from the range, so a range
            // whose step is 0 or less gets a negative step. For example, a range with step -1 and
            // step 2 yields step -2, while 1..10 with step 3 keeps step 3. The endpoints are
            // passed unchanged.
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            val signedStep = if (range.step <= 0) -step else step
            return IntProgression(range.first, range.last, signedStep)
        }

        /** Substitutes the type parameters into [newContainingDeclaration]; fails if a bound cannot be substituted. */
        @JvmStatic
        fun substituteWithChecks(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: TypeSubstitutionSource?,
            result: MutableList<in TypeParam>?
        ): TypeSubstitutor {
            // Each null argument is reported with its own index (1 to 3), so the message names
            // that parameter. The NullPointerException afterwards is never reached, because
            // reportNull always throws.
            if (originalSubstitution == null) {
                reportNull(1)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                reportNull(2)
                throw NullPointerException()
            }
            if (result == null) {
                reportNull(3)
                throw NullPointerException()
            }
            // No flag array is passed. The AssertionError turns the null that substituteInternal
            // returns into a hard failure.
            return substituteInternal(typeParameters, originalSubstitution, newContainingDeclaration, result, null)
                ?: throw AssertionError("Substitution failed")
        }

        /**
         * Creates a fresh type-variable descriptor for each parameter under
         * newContainingDeclaration, appends it to result, and maps the original type constructor
         * to the new variable's default type. It then substitutes every original upper bound
         * through chains of originalSubstitution followed by that mapping, attaches the bounds to
         * the new variables and seals them. It returns null as soon as one bound's substitution
         * gives null, and in that case result already holds all the new descriptors.
         */
        @JvmStatic
        fun substituteInternal(
            typeParameters: List<TypeParameterDescriptor>,
            originalSubstitution: TypeSubstitution?,
            newContainingDeclaration: TypeSubstitutionSource?,
            result: MutableList<in TypeParam>?,
            unsafeSubstitutorReference: BooleanArray?
        ): TypeSubstitutor? {
            if (originalSubstitution == null) {
                reportNull(6)
                throw NullPointerException()
            }
            if (newContainingDeclaration == null) {
                reportNull(7)
                throw NullPointerException()
            }
            if (result == null) {
                reportNull(8)
                throw NullPointerException()
            }
            // The map keyed by type constructor feeds the substitution. The map keyed by original
            // descriptor lets the second loop find each parameter's new variable.
            val substitutionContext = HashMap<Any?, Any?>()
            val typeParameterProxies = HashMap<TypeParameterDescriptor, TypeParam>()

            // The position in typeParameters becomes the new variable's index, so the new
            // variables are numbered 0, 1, 2 in list order, whatever the originals' indices were.
            var index = 0
            for (parameter in typeParameters) {
                val proxyDescriptor = TypeVariableDescriptor.create(
                    newContainingDeclaration,
                    parameter.containingDeclaration,
                    parameter.isReified,
                    parameter.variance,
                    parameter.name,
                    index,
                    parameter.annotations
                )

                substitutionContext[parameter.typeConstructor] = k0_2(proxyDescriptor.defaultType)
                typeParameterProxies[parameter] = proxyDescriptor
                result.add(proxyDescriptor)
                index++
            }

            // The whole mapping is complete before any bound is substituted, so a bound that
            // mentions a later parameter, as in T : List<U>, is still mapped.
            val substitutionCompanion = b1_2.b
            val substitution = a1_2(substitutionContext, false)
            // Both substitutors end with the same mapping and differ only in how
            // originalSubstitution enters the chain.
            val startingSubstitutor = TypeSubstitutor.createChainedSubstitutor(originalSubstitution, substitution)
            val captureSubstitutor =
                TypeSubstitutor.createChainedSubstitutor(h1_2(originalSubstitution), substitution)

            for (parameter in typeParameters) {
                val proxied = typeParameterProxies[parameter] as TypeVariableDescriptor

                // A bound whose classifier is a type parameter with recursive bounds uses
                // startingSubstitutor. Every other bound, including class-typed ones, uses
                // captureSubstitutor.
                for (upperBound in parameter.upperBounds) {
                    val typeParameterClassifier = upperBound.I0().p()
                    val boundSubstitutor =
                        if (typeParameterClassifier is TypeParameterDescriptor) {
                            if (ComparableUtils.hasRecursiveBounds(typeParameterClassifier, null, 6)) {
                                startingSubstitutor
                            } else {
                                captureSubstitutor
                            }
                        } else {
                            captureSubstitutor
                        }
                    // Bounds are substituted in out position, and a null result abandons the whole
                    // call.
                    val substitutedUpperBound =
                        boundSubstitutor.substitute(upperBound, Variance.OUT_VARIANCE) ?: return null

                    // When given, the caller's flag is set once any bound changes by identity, and
                    // it is never cleared here.
                    if (substitutedUpperBound !== upperBound && unsafeSubstitutorReference != null) {
                        unsafeSubstitutorReference[0] = true
                    }

                    proxied.lockBounds()

                    // Error-typed bounds are not added.
                    if (Checks.isErrorType(substitutedUpperBound)) continue

                    proxied.upperBoundList.add(substitutedUpperBound)
                }

                // A parameter with no upper bounds is still locked and sealed.
                proxied.lockBounds()
                proxied.sealed = true
            }

            // Returns the chain of originalSubstitution and the mapping to the new variables,
            // whichever substitutor each bound used.
            return startingSubstitutor
        }

        /** Tracing headers for an outgoing request, taken from the span or else from the scope's propagation context. */
        @JvmStatic
        fun buildTraceContext(
            hub: io.sentry.k0_2,
            v4FormattedPath: String?,
            allowedForDomain: List<String>?,
            span: u0_2?
        ): com.google.gson.internal.d_2? {
            val options = hub.A()
            val traceSampling = options.isTraceSampling
            var traceInfo: com.google.gson.internal.d_2? = null
            // Headers are produced only when trace sampling is on and the path matches one of the
            // propagation targets; otherwise null is returned.
            if (traceSampling && Guards.matchesTarget(v4FormattedPath, options.tracePropagationTargets)) {
                val scopeOptions = hub.A()
                // A given span with r() false supplies the headers directly from its f() and
                // v(allowedForDomain) results. Without such a span, the scope is consulted.
                if (span != null && !span.r()) {
                    traceInfo = com.google.gson.internal.d_2(span.f(), span.v(allowedForDomain), 29)
                } else {
                    // holder.value is read straight after hub.u returns. If it is still null, no
                    // headers are built and null is returned.
                    val holder = Scheduler(14)
                    hub.u(DispatchTask(20, holder, scopeOptions))
                    val propagationContext = holder.value as h_2?
                    if (propagationContext != null) {
                        val baggage = propagationContext.J as Baggage?
                        val baggageHeader = if (baggage != null) {
                            BaggageHeader.fromBaggageAndOutgoingHeader(baggage, allowedForDomain)
                        } else {
                            null
                        }
                        traceInfo = com.google.gson.internal.d_2(
                            TaggedDelegate(3, propagationContext.F as SentryId, propagationContext.G as k4_2, null),
                            baggageHeader,
                            29
                        )
                    }
                }
            }
            return traceInfo
        }

        @JvmStatic
        fun throwOnFailure(value: Any?) {
            // Only an ErrorBox is acted on; any other value, null included, passes through
            // silently. A box with a null cause goes to ErrorBox.reportNull, and a
            // NullPointerException follows if that call returns.
            if (value is ErrorBox) {
                val cause = value.cause
                if (cause != null) {
                    throw cause
                }
                ErrorBox.reportNull(1)
                throw NullPointerException()
            }
        }

        // ---------------- Range helper ----------------

        @JvmStatic
        fun rangeUntil(start: Int, endExclusive: Int): IntRange =
            if (endExclusive <= Int.MIN_VALUE) IntRange.EMPTY else IntRange(start, endExclusive - 1)

        // ---------------- Synchronized singleton-ish property/function ----------------

        @JvmStatic
        @Synchronized
        fun cachedDynamiteClassLoader(): ClassLoader? {
            // The method is synchronized on the companion, so only one thread runs this lookup at
            // a time. A found loader is cached, but a null result leaves the cache empty and the
            // next call tries again.
            if (cachedClassLoader == null) {
                var thread = loaderThread
                var loader: ClassLoader? = null
                // The thread search runs only while loaderThread is null. It starts from the main
                // looper thread's group, and a null group skips it.
                if (thread == null) {
                    val threadGroup = Looper.getMainLooper().thread.threadGroup
                    thread = if (threadGroup == null) null else findLoaderThread(threadGroup)
                    loaderThread = thread
                }
                if (thread != null) {
                    // The lock is on the found thread object. The read goes through loaderThread,
                    // which by this point holds that same thread.
                    synchronized(thread) {
                        try {
                            // A SecurityException here is logged and leaves the loader null.
                            loader = loaderThread!!.contextClassLoader
                        } catch (e: SecurityException) {
                            Logger.log(
                                "DynamiteLoaderV2CL",
                                "Failed to get thread context classloader ${e.message}"
                            )
                        }
                    }
                }
                cachedClassLoader = loader
            }
            return cachedClassLoader
        }

        // ---------------- Loader thread search ----------------

        private fun findLoaderThread(root: ThreadGroup): Thread? {
            // Locks on the Void class object, so two searches in the process cannot both miss and
            // both create a group or thread.
            synchronized(Void::class.java) {
                var loader: Thread? = null
                try {
                    // 1) find/create dynamiteLoader thread group
                    val groupCount = root.activeGroupCount()
                    val groups = arrayOfNulls<ThreadGroup>(groupCount)
                    root.enumerate(groups)

                    var loaderGroup: ThreadGroup? = null
                    for (g in groups) {
                        // Groups are matched by exact name and the first match is used; if none
                        // matches, a new group is created under root.
                        if ("dynamiteLoader" == g!!.name) {
                            loaderGroup = g
                            break
                        }
                    }
                    if (loaderGroup == null) {
                        loaderGroup = ThreadGroup(root, "dynamiteLoader")
                    }

                    // 2) find/create GmsDynamite thread inside that group
                    val threadCount = loaderGroup.activeCount()
                    val threads = arrayOfNulls<Thread>(threadCount)
                    loaderGroup.enumerate(threads)

                    // An existing thread with that name is returned at once, without touching its
                    // context loader.
                    for (t in threads) {
                        if ("GmsDynamite" == t!!.name) {
                            return t
                        }
                    }

                    // The new thread's context class loader is set to null before it starts.
                    // loader is assigned first, so a later failure still returns this thread.
                    loader = DynamiteLoaderThread(loaderGroup)
                    loader.contextClassLoader = null
                    loader.start()
                } catch (e: SecurityException) {
                    Logger.log("DynamiteLoaderV2CL", "Failed to enumerate thread/threadgroup ${e.message}")
                }
                return loader
            }
        }
    }

    /**
     * The only abstract member; implementations receive a position, a byte array and a length.
     */
    abstract fun writeBytes(position: Int, bytes: ByteArray, length: Int)
}
