/*
 * Moves the 3D board view to one recorded sample and highlights the matching x position on the
 * line chart. The job is built with the fragment, the sample and the x value. It runs either
 * directly through the no-argument invoke or as a coroutine body through create and invoke(scope,
 * continuation). Its body never suspends, so either path finishes in one call and returns Unit.
 */
package app.sydarel;

import app.binding.SessionSummaryBinding;
import app.jumps.EntryQh;

import com.github.mikephil.charting.charts.LineChart;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import math.Quaternion;

import com.github.mikephil.charting.highlight.Highlight;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.ResultKt;

public final class ApplyBoardPositionJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JumpsDetailFragment fragment;
    public final EntryQh position;
    /**
     * X position on the line chart to highlight, used only when the chart has entries.
     */
    public final float highlightX;

    public ApplyBoardPositionJob(JumpsDetailFragment fragment, EntryQh position, float highlightX) {
        this(fragment, position, highlightX, null);
    }

    /** Runs the step at once, on the caller's thread. */
    public final Object invoke() {
        return invokeSuspend(Unit.INSTANCE);
    }

    public ApplyBoardPositionJob(JumpsDetailFragment fragment, EntryQh position, float highlightX, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation); the three-argument
        // constructor passes a null continuation for direct calls.
        super(2, continuation);
        this.fragment = fragment;
        this.position = position;
        this.highlightX = highlightX;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EntryQh position = this.position;
        float highlightX = this.highlightX;
        // create copies the captured fragment, sample and x into a new instance bound to the given
        // continuation.
        return new ApplyBoardPositionJob(fragment, position, highlightX, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ApplyBoardPositionJob job = (ApplyBoardPositionJob) this.create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is replaced by Unit, which matches it because the body below
        // never returns the suspended marker.
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried by the resumed result before any view is touched.
        ResultKt.throwOnFailure(result);
        JumpsDetailFragment fragment = this.fragment;
        SessionSummaryBinding binding = JumpsDetailFragment.binding(fragment);
        EntryQh position = this.position;
        Quaternion quaternion = position.quaternion;
        float verticalOffset = position.height;
        // Rotation and height both come from the same sample, so the board's orientation and its
        // vertical offset stay in step.
        binding.threeDimensionalView.setRotation(quaternion, verticalOffset);
        LineChart lineChart = ((SessionSummaryBinding) fragment.getBinding()).lineChart;
        // Clear the highlight while the chart has no entries
        if (lineChart.getData().getEntryCount() <= 0) {
            lineChart.highlight(null, false);
        } else {
            // The highlight is built from the x value alone, and the same false flag is passed as
            // in the empty branch.
            lineChart.highlight(new Highlight(highlightX), false);
        }
        return Unit.INSTANCE;
    }
}
