/*
 * Keeps the suspended state of SpotsAnalyticsService.findSpot, saving the key string, resume
 * result and label; on resume it re-enters findSpot with this frame.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KeyContinuation extends ContinuationImpl {
    public final SpotsAnalyticsService owner;
    public String key;
    public Object result;
    public int label;

    public KeyContinuation(final SpotsAnalyticsService spotsAnalyticsService, Continuation $completion) {
        super($completion);
        this.owner = spotsAnalyticsService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.findSpot(null, this);
    }
}
