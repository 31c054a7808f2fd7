/*
 * The null checks, equality and coroutine starters that the compiled code calls in one place: a parameter or an
 * expression that must not be null, Kotlin's equality, launching a coroutine body on a scope, and a few helpers
 * the screens share (dp to pixels, Hilt's context flag). The particles' positions extend it as their base.
 */
package app.core

import android.content.res.Resources
import dagger.hilt.android.flags.FragmentGetContextFix
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.roundToInt
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

open class Checks {

    companion object {

        // -- A parameter that must not be null.

        @JvmStatic
        fun checkParameter(value: Any?, name: String) {
            if (value == null) throw NullPointerException("Parameter specified as non-null is null: parameter $name")
        }

        @JvmStatic
        fun checkParameterNotNull(value: Any?, name: String) = checkParameter(value, name)

        @JvmStatic
        fun requireParam(value: Any?, name: String) = checkParameter(value, name)

        @JvmStatic
        fun requireNotNull(value: Any?, name: String) = checkParameter(value, name)

        @JvmStatic
        fun checkNotNullArg(value: Any?, name: String) = checkParameter(value, name)

        // -- An expression (a call's result, a view of a binding) that must not be null.

        @JvmStatic
        fun checkExpressionValue(value: Any?, expression: String) {
            if (value == null) throw NullPointerException("$expression must not be null")
        }

        @JvmStatic
        fun checkExpression(value: Any?, expression: String) = checkExpressionValue(value, expression)

        @JvmStatic
        fun requireValue(value: Any?, expression: String) = checkExpressionValue(value, expression)

        @JvmStatic
        fun requireNonNull(value: Any?) {
            if (value == null) throw NullPointerException()
        }

        @JvmStatic
        fun checkNotNullValue(value: Any?) = requireNonNull(value)

        @JvmStatic
        fun checkState(condition: Boolean, message: String) {
            if (!condition) throw IllegalStateException(message)
        }

        // -- Equality and order.

        @JvmStatic
        fun areEqual(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun areEqualValues(first: Any?, second: Any?): Boolean = first == second

        @JvmStatic
        fun compareChars(first: Char, second: Char): Int = first - second

        @JvmStatic
        fun isWhitespace(char: Char): Boolean = char.isWhitespace()

        // -- Coroutines. The mask says which arguments take their defaults: 1 the context, 2 the start.

        @JvmStatic
        fun launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job {
            @Suppress("UNCHECKED_CAST")
            return scope.launch(
                if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
                if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
                block as suspend CoroutineScope.() -> Unit
            )
        }

        @JvmStatic
        @JvmName("launch\$default")
        fun launchDefault(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
            launch(scope, context, start, block, mask)

        @JvmStatic
        fun launchBlock(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Function2<*, *, *>, mask: Int): Job =
            launch(scope, context, start, block, mask)

        @JvmStatic
        fun runBlocking(block: Function2<*, *, *>): Any? {
            @Suppress("UNCHECKED_CAST")
            return kotlinx.coroutines.runBlocking(EmptyCoroutineContext, block as suspend CoroutineScope.() -> Any?)
        }

        @JvmStatic
        suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? {
            @Suppress("UNCHECKED_CAST")
            return kotlinx.coroutines.withContext(context, block as suspend CoroutineScope.() -> Any?)
        }

        @JvmStatic
        suspend fun delay(millis: Long) = kotlinx.coroutines.delay(millis)

        @JvmStatic
        suspend fun delayDuration(duration: Duration) = kotlinx.coroutines.delay(duration)

        @JvmStatic
        suspend fun awaitFirst(flow: Flow<*>): Any? = flow.first()

        // -- The message of a failed call, for the screen to show.

        @JvmStatic
        fun messageFor(error: Throwable?): String = error?.message ?: error.toString()

        @JvmStatic
        fun errorMessage(error: Throwable?): String = messageFor(error)

        @JvmStatic
        fun errorMessageOf(error: Throwable?): String = messageFor(error)

        // -- Screens.

        @JvmStatic
        fun dpToPx(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).roundToInt()

        /** Hilt's flag for fragments: whether getContext() keeps returning the context after the fragment is removed. */
        @JvmStatic
        fun isHiltContext(context: android.content.Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)

        @JvmStatic
        fun isGetContextFixDisabled(context: android.content.Context?): Boolean = isHiltContext(context)

        @JvmStatic
        fun needsContextFix(context: android.content.Context?): Boolean = isHiltContext(context)
    }
}
