/*
 * Keeps the suspended state of SpotsAnalyticsService.getSpotsAnalytics, holding a session result,
 * a repository, the resume result and the label between suspensions; on resume it re-enters that
 * method with this frame.
 */
package app.repository;

import app.model2.ApiResult;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public final SpotsAnalyticsService owner;
    public ApiResult session;
    public SpotsAnalyticsService repository;
    public Object result;
    public int label;

    public ClearContinuation(final SpotsAnalyticsService spotsAnalyticsService, Continuation $completion) {
        super($completion);
        this.owner = spotsAnalyticsService;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the call as a resumption of this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSpotsAnalytics(this);
    }
}
