/*
 * Restarts chart playback for a parsed jump. When the parse result is Points, it hands the
 * fragment's current data and render jobs to ComparableUtils.log with the reason "Replay" and
 * clears both fields. It then hides the chart animation, cancels its playback and launches a
 * ChartRenderCoroutine in the fragment's lifecycle scope as the new dataJob. For any other result
 * only the chart is redrawn, and the body never suspends.
 */
package app.sydarel;

import app.binding.SessionSummaryBinding;
import app.core.Checks;
import app.jumps.ParseResult;
import app.jumps.Points;

import com.airbnb.lottie.LottieAnimationView;

import comparison.ComparableUtils;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import scopes.LifecycleScopes;

import kotlin.Unit;

import views.ViewUtils;
import kotlin.ResultKt;

public final class ReplayChartAnimationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;
    /**
     * Parsed jump data; only the Points case starts a replay.
     */
    public final ParseResult parseResult;

    public ReplayChartAnimationJob(JumpsDetailFragment fragment, ParseResult parseResult) {
        this(fragment, parseResult, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public ReplayChartAnimationJob(JumpsDetailFragment fragment, ParseResult parseResult, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.parseResult = parseResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReplayChartAnimationJob(fragment, parseResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReplayChartAnimationJob job = (ReplayChartAnimationJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        JumpsDetailFragment fragment = this.fragment;
        if (this.parseResult instanceof Points) {
            Job dataJob = fragment.dataJob;
            if (dataJob != null) {
                // The old data job is passed to ComparableUtils.log only when one exists, so a
                // first replay skips this call.
                ComparableUtils.log(dataJob, "Replay");
            }

            // The field is cleared before anything else happens, so the fragment never points at
            // the job it just handed off.
            fragment.dataJob = null;
            LottieAnimationView chartAnimation = ((SessionSummaryBinding) fragment.getBinding()).chartAnimation;
            // The animation is hidden and its playback cancelled before the render coroutine
            // starts.
            ViewUtils.setHidden(chartAnimation, Boolean.TRUE);
            LottieAnimationView animationView = ((SessionSummaryBinding) fragment.getBinding()).chartAnimation;
            animationView.cancelAnimation();
            Job renderJob = fragment.renderJob;
            if (renderJob != null) {
                ComparableUtils.log(renderJob, "Replay");
            }

            fragment.renderJob = null;
            Points points = (Points) this.parseResult;
            // The new coroutine receives the points and the fragment and is stored as dataJob,
            // where a later replay or a chart selection in SydaRelListener finds it.
            fragment.dataJob = Checks.launch(LifecycleScopes.scopeOf(fragment), null, null, new ChartRenderCoroutine(points, fragment, null), 3);
        }

        ((SessionSummaryBinding) fragment.getBinding()).lineChart.invalidate();
        // The invalidate call just above runs on both paths, so the chart redraws even when no
        // replay starts.
        return Unit.INSTANCE;
    }
}
