/*
 * Shows the missing-data state for the jump visualization. It puts a string-resource message on
 * the 3D view and makes the emptySydaRel text view visible. It runs directly through invoke() or
 * as a coroutine body through create and invoke(scope, continuation), and the body never suspends.
 * ClearChartMessageJob removes only the message, so the text view stays visible until other code,
 * such as EmptyChartVisibilityJob, hides it.
 */
package app.sydarel;

import android.widget.TextView;

import app.binding.SessionSummaryBinding;
import app.model2.TextResource;

import com.zalbevio.woo.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import views.ViewUtils;
import kotlin.ResultKt;

public final class EmptyChartMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;

    public EmptyChartMessageJob(JumpsDetailFragment fragment) {
        this(fragment, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public EmptyChartMessageJob(JumpsDetailFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new EmptyChartMessageJob(fragment, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        EmptyChartMessageJob job = (EmptyChartMessageJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        JumpsDetailFragment fragment = this.fragment;
        SessionSummaryBinding binding = JumpsDetailFragment.binding(fragment);
        // The message is wrapped as a TextResource that holds the resource id rather than a
        // resolved string.
        TextResource message = new TextResource(R.string.jump_analytics_visualization_missing_data);
        binding.threeDimensionalView.setMessage(message);
        TextView emptySydaRel = ((SessionSummaryBinding) fragment.getBinding()).emptySydaRel;
        // Boolean.TRUE shows the text view whatever the list holds, unlike
        // EmptyChartVisibilityJob, which ties visibility to an empty list.
        ViewUtils.setVisible(emptySydaRel, Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
