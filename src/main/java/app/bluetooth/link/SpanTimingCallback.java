package app.bluetooth.link;

import app.core.Checks;

import io.sentry.ScopeCallback;

public final class SpanTimingCallback implements ScopeCallback {
    public final long startTime;
    public final long durationMillis;

    public SpanTimingCallback(long j, long j2) {
        this.startTime = j;
        this.durationMillis = j2;
    }

    @Override
    public final void c(io.sentry.q0_2 scope) {
        Checks.checkNotNullParameter(scope, "it");
        scope.h("start", String.valueOf(this.startTime));
        scope.h("duration", String.valueOf(this.durationMillis));
    }
}
