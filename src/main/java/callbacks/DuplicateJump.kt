package callbacks

import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.SentryLevel

/** Reports to Sentry a downloaded jump that repeats a kept one ([kind] is the report's number). */
class DuplicateJump(private val kind: Int, private val kept: Any?, private val duplicate: Any?) : ScopeCallback {
    override fun run(scope: IScope) {
        scope.setExtra("kept_jump", kept.toString())
        scope.setExtra("duplicate_jump", duplicate.toString())
        Sentry.captureMessage("[C$kind] Detected a duplicate jump while downloading", SentryLevel.WARNING)
    }
}
