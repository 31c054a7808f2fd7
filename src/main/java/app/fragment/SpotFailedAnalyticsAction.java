/*
 * A one-step coroutine body that posts the failed-analytics sheet message, built from the
 * ApiResult, to SpotPanelViewModel. create makes a fresh copy bound to the given continuation, and
 * invoke runs that copy immediately and returns Unit.
 */
package app.fragment;

import app.model2.ApiResult;

import com.zalbevio.woo.R;
import com.zalbevio.woo.feature.map.spotpanel.SpotPanelViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SpotFailedAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ApiResult analytics;
    public final SpotPanelViewModel model;

    public SpotFailedAnalyticsAction(SpotPanelViewModel model, ApiResult analytics, Continuation completion) {
        super(2, completion);
        this.model = model;
        this.analytics = analytics;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new SpotFailedAnalyticsAction(this.model, this.analytics, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope, though create uses only the continuation.
        SpotFailedAnalyticsAction action = (SpotFailedAnalyticsAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so no message is posted in that
        // case.
        ResultKt.throwOnFailure(result);
        this.model.postMessage(this.analytics.message(R.string.sheet_spot_failed_analytics));
        return Unit.INSTANCE;
    }
}
