/*
 * Starts a collection coroutine in the chart view model's own scope. The view model is read from
 * the fragment's chartViewModel holder, and a ViewModelCollectCoroutine for it is launched through
 * Checks.launch. This job does not wait for that coroutine and returns Unit at once. Because the
 * launch uses viewModelScope, the collection is tied to the view model's lifetime rather than to
 * this job.
 */
package app.sydarel;

import app.core.Checks;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;

public final class RefreshViewModelJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;

    public RefreshViewModelJob(JumpsDetailFragment fragment) {
        this(fragment, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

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
        ResultKt.throwOnFailure(result);
        // Reads the view model held by the fragment's chartViewModel holder.
        SydaRelViewModel viewModel = (SydaRelViewModel) fragment.chartViewModel.getValue();
        // The null arguments and the trailing 3 match the other launch calls in this package; the
        // launched Job is not kept.
        Checks.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ViewModelCollectCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
