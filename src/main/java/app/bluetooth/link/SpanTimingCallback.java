/*
 * Sentry scope callback that adds a start value and a duration to the scope as string extras named
 * start and duration.
 */
package app.bluetooth.link;


import io.sentry.ScopeCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SpanTimingCallback implements ScopeCallback {
    public final long startTime;
    public final long durationMillis;

    public SpanTimingCallback(long j, long j2) {
        this.startTime = j;
        this.durationMillis = j2;
    }

    @Override
    public final void run(io.sentry.IScope scope) {
        Intrinsics.checkNotNullParameter(scope, "it");
        scope.setExtra("start", String.valueOf(this.startTime));
        scope.setExtra("duration", String.valueOf(this.durationMillis));
    }
}
