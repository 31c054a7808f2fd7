/*
 * Continuation used by MappingCollector.emit. Despite its name, upstream holds that collector. On
 * resume it stores the value in result and sets the top bit of label, then re-enters emit with a
 * null value and itself.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flow.transform.MappingCollector;

public final class EmitContinuationD extends ContinuationImpl {
    public Object result;
    public int label;
    public final MappingCollector upstream;

    public EmitContinuationD(MappingCollector collectorWrapper, Continuation continuation) {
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
