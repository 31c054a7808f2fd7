package app.sydarel;

import app.core.Checks;

import continuations.Continuation;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import stdlib.Unit;

public final class RefreshViewModelJob extends SuspendLambda implements Function2 {
    public final JumpsDetailFragment fragment;

    public RefreshViewModelJob(JumpsDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RefreshViewModelJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        RefreshViewModelJob job = (RefreshViewModelJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.a1(result);
        SydaRelViewModel viewModel = (SydaRelViewModel) fragment.chartViewModel.getValue();
        Checks.launch(com.bumptech.glide.e_2.O(viewModel), null, null, new ViewModelCollectCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
