/*
 * Continuation used by MappingCollector.emit, which the field named upstream actually holds. On
 * resume it records the value in result, sets the top bit of label and re-enters emit with a null
 * value and itself.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.transform.MappingCollector;

public final class EmitContinuationF extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuationF(MappingCollector collectorWrapper, Continuation continuation) {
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
