package app.repository;

import app.core2.FlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link FlowMapper#emit}.
 */
public final class FlowCollectContinuation extends ContinuationImpl {

    /** Bound collector. */
    public final FlowMapper collector;

    /** Collector saved across suspension points. */
    public kotlinx.coroutines.flow.FlowCollector current;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public FlowCollectContinuation(FlowMapper collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
