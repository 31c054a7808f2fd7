/*
 * Keeps the suspended state of SpotsAnalyticsService.requestAnalytics, storing the resume result
 * and label; on resume it re-enters that method with this frame and null arguments.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StoreContinuation extends ContinuationImpl {
    public final SpotsAnalyticsService owner;
    public Object result;
    public int label;

    public StoreContinuation(final SpotsAnalyticsService spotsAnalyticsService, Continuation $completion) {
        super($completion);
        this.owner = spotsAnalyticsService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestAnalytics(null, null, null, this);
    }
}
