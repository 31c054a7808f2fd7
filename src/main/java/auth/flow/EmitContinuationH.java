/*
 * Continuation used by MappingCollector.emit, which the field named upstream holds. On resume it
 * writes the value into result, sets the top bit of label without touching the lower bits, and
 * re-enters emit with null and itself.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.transform.MappingCollector;

public final class EmitContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuationH(MappingCollector collectorWrapper, Continuation continuation) {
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
