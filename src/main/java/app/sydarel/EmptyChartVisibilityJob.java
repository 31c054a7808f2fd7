/*
 * Shows the emptySydaRel text view when the given list has no items and hides it otherwise. It has
 * the same direct and coroutine entry points as the other jobs here. The body never suspends and
 * returns Unit.
 */
package app.sydarel;

import android.widget.TextView;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import views.ViewUtils;

import java.util.List;
import kotlin.ResultKt;

public final class EmptyChartVisibilityJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;
    /**
     * List whose emptiness decides the visibility of the text view; it must be non-null, because
     * isEmpty is called on it.
     */
    public final List items;

    public EmptyChartVisibilityJob(JumpsDetailFragment fragment, List items) {
        this(fragment, items, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public EmptyChartVisibilityJob(JumpsDetailFragment fragment, List items, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy gets the same list reference.
        return new EmptyChartVisibilityJob(fragment, items, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmptyChartVisibilityJob job = (EmptyChartVisibilityJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        TextView emptySydaRel = JumpsDetailFragment.binding(fragment).emptySydaRel;
        // For example, an empty list passes true and shows the view, while a list of three items
        // passes false and hides it.
        ViewUtils.setVisible(emptySydaRel, this.items.isEmpty());
        return Unit.INSTANCE;
    }
}
