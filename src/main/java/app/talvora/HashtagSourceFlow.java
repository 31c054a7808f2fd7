/*
 * Wraps an upstream flow so that each collect call subscribes to it through a new
 * HashtagFlowCollector. That collector is built from the downstream collector, the view model and
 * a variant code. Variants 0 and 1 pass through unchanged and any other value maps to 2, so the
 * collector only ever sees three codes. Collection completes when the upstream collection does,
 * and a suspension marker is handed back unchanged.
 */
package app.talvora;

import com.zalbevio.woo.feature.hashtags.select.SelectHashtagViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;

public final class HashtagSourceFlow implements Flow {
    public final int variant;
    public final Flow upstream;
    public final SelectHashtagViewModel viewModel;

    public HashtagSourceFlow(Flow upstream, SelectHashtagViewModel selectHashtagViewModel, int variant) {
        this.variant = variant;
        this.upstream = upstream;
        this.viewModel = selectHashtagViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                Flow flow = this.upstream;
                HashtagFlowCollector hashtagFlowCollector = new HashtagFlowCollector(flowCollector, this.viewModel, 0);
                Object result = flow.collect(hashtagFlowCollector, continuation);
                // Returning the suspension marker unchanged lets the caller suspend; only on
                // completion is the result replaced by Unit.
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            case 1: {
                Flow flow = this.upstream;
                HashtagFlowCollector hashtagFlowCollector = new HashtagFlowCollector(flowCollector, this.viewModel, 1);
                Object result = flow.collect(hashtagFlowCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
            // Every variant other than 0 and 1, negative values included, takes this branch.
            default: {
                Flow flow = this.upstream;
                HashtagFlowCollector hashtagFlowCollector = new HashtagFlowCollector(flowCollector, this.viewModel, 2);
                Object result = flow.collect(hashtagFlowCollector, continuation);
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        }
    }
}
