/*
 * Removes any overlay message from the fragment's 3D view by setting it to null. The job follows
 * the same entry pattern as the other jobs in this package. The no-argument invoke runs the body
 * directly, and invoke(scope, continuation) runs a fresh copy bound to the continuation. The body
 * never suspends and returns Unit.
 */
package app.sydarel;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ClearChartMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;

    public ClearChartMessageJob(JumpsDetailFragment fragment) {
        this(fragment, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public ClearChartMessageJob(JumpsDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment is carried into the copy.
        return new ClearChartMessageJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ClearChartMessageJob job = (ClearChartMessageJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Null clears the message that EmptyChartMessageJob sets; the visibility of the
        // emptySydaRel text view is left as it is.
        JumpsDetailFragment.binding(fragment).threeDimensionalView.setMessage(null);
        return Unit.INSTANCE;
    }
}
