/*
 * A Flow that collects an upstream flow through a CollectorWrapper. The wrapper is built from the
 * downstream collector, the shared LocalStore and a mode number taken from kind. collect passes
 * COROUTINE_SUSPENDED through when the upstream collection suspends, and returns Unit once it
 * finishes.
 */
package auth.flow;

import app.repository.MappedFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappingFlow implements Flow {
    // Selects the mode handed to each CollectorWrapper.
    public final int kind;
    public final Flow upstream;
    public final LocalStore store;

    /**
     * The MappedFlow argument is stored only as a plain Flow, so collect depends on nothing beyond
     * the Flow interface.
     */
    public MappingFlow(MappedFlow flow, LocalStore localStore, int i) {

        this.kind = i;
        this.upstream = flow;
        this.store = localStore;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        Flow flow = upstream;
        LocalStore localStore = store;
        // Only 0 and 1 are passed on as they are; every other kind, including 2 and negative
        // values, becomes mode 2.
        switch (kind) {
            case 0:
                Object collect = flow.collect(new CollectorWrapper(flowCollector, localStore, 0), continuation);
                // Any result other than the suspension marker is replaced by Unit, so callers
                // never see the upstream's own return value.
                return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : unit;
            case 1:
                Object collect2 = flow.collect(new CollectorWrapper(flowCollector, localStore, 1), continuation);
                return collect2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect2 : unit;
            default:
                Object collect3 = flow.collect(new CollectorWrapper(flowCollector, localStore, 2), continuation);
                return collect3 == CoroutineSingletons.COROUTINE_SUSPENDED ? collect3 : unit;
        }
    }
}
