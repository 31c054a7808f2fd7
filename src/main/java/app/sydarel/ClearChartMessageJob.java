package app.sydarel;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;
import kotlin.ResultKt;

public final class ClearChartMessageJob extends SuspendLambda implements Function2 {
    public final JumpsDetailFragment fragment;

    public ClearChartMessageJob(JumpsDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
        JumpsDetailFragment.binding(fragment).threeDimensionalView.setMessage(null);
        return Unit.INSTANCE;
    }
}
