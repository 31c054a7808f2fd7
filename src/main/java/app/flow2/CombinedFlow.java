/*
 * A Flow whose collect does one of five things, chosen by caseIndex. Cases 0 and 1 collect the
 * single source through a MultiStepCollector bound to a BillingRepository or a FeedViewModel. The
 * other cases merge an array of flows with combineInternal, passing a Function8, Function4 or
 * Function6 transform. What source and context must hold depends on caseIndex, which is fixed at
 * construction.
 */
package app.flow2;

import app.bluetooth.MultiStepCollector;


import app.ui.tasks.ViewActionCoroutine;

import kotlin.coroutines.Continuation;

import com.zalbevio.woo.data.repository.billing.BillingRepository;
import com.zalbevio.woo.feature.feed.FeedViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;


import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function8;

import ql.q_2;

import kotlin.Unit;
import kotlinx.coroutines.flow.internal.CombineKt;

public final class CombinedFlow implements Flow {

    public final int caseIndex;
    public final Object source;
    public final Object context;

    /**
     * The constructor does not check that source and context fit caseIndex. A mismatch shows up as
     * a ClassCastException only when collect runs, for example caseIndex 3 with a Function6 as
     * context.
     */
    public CombinedFlow(int caseIndex, Object source, Object context) {
        this.caseIndex = caseIndex;
        this.source = source;
        this.context = context;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        q_2 arrayFactory = q_2.K;
        switch (caseIndex) {
            case 0: {
                Object collected = ((Flow) source).collect(new MultiStepCollector(1, collector, (BillingRepository) context), continuation);
                // Returning COROUTINE_SUSPENDED passes the suspension up to the caller, which is
                // resumed later through continuation. Any other result means collection finished,
                // and the method falls through to return Unit.
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return collected;
                break;
            }
            case 1: {
                Object collected = ((Flow) source).collect(new MultiStepCollector(3, collector, (FeedViewModel) context), continuation);
                if (collected == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return collected;
                break;
            }
            case 2: {
                Flow[] flows = (Flow[]) source;
                // Only case 2 builds its own FlowArrayFactory over flows; cases 3 and default both
                // pass q_2.K in that position.
                Object combine = CombineKt.combineInternal(collector, flows, new FlowArrayFactory(flows), new ViewActionCoroutine(null, (Function8) context, 9), continuation);
                if (combine == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return combine;
                break;
            }
            case 3: {
                Flow[] flows = (Flow[]) source;
                Object combine = CombineKt.combineInternal(collector, flows, arrayFactory, new ViewActionCoroutine(null, (Function4) context, 13), continuation);
                if (combine == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return combine;
                break;
            }
            // Any caseIndex outside 0 to 3, including negative values, lands here.
            default: {
                Flow[] flows = (Flow[]) source;
                Object combine = CombineKt.combineInternal(collector, flows, arrayFactory, new ViewActionCoroutine(null, (Function6) context, 14), continuation);
                if (combine == CoroutineSingletons.COROUTINE_SUSPENDED)
                    return combine;
            }
        }

        return Unit.INSTANCE;
    }
}
