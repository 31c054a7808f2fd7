/*
 * Continuation used by MappingCollector.emit, which the field named upstream holds. On resume it
 * records the value in result and sets the top bit of label. It then calls emit again, handing
 * over null and itself.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.transform.MappingCollector;

public final class EmitContinuationJ extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuationJ(MappingCollector collectorWrapper, Continuation continuation) {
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
