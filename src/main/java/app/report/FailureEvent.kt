package app.report

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel
import kotlin.jvm.internal.Ref

/** Reports to Sentry a download that failed ([kind] is the report's number), with what was downloaded so far. */
class FailureEvent(private val kind: Int, private val jumps: Ref.ObjectRef<*>, private val result: Ref.ObjectRef<*>) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setExtra("jump", jumps.element.toString())
        scope.setExtra("result", result.element.toString())
        Sentry.captureMessage("[C$kind] Download from the sensor failed: no data for 20 seconds", SentryLevel.ERROR)
    }
}
