/*
 * Continuation used by MappingCollector.emit, which the field named upstream holds. Resuming saves
 * the value in result, sets the top bit of label so its lower bits stay intact, and re-enters emit
 * with null and this object.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.transform.MappingCollector;

public final class EmitContinuationK extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuationK(MappingCollector collectorWrapper, Continuation continuation) {
        super(continuation);
        this.upstream = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        this.label |= 0x80000000;
        return this.upstream.emit(null, this);
    }
}
