/*
 * Continuation used by CollectorWrapper.emit. On resume it keeps the delivered value in result and
 * sets the top bit of label, leaving the lower bits unchanged. It then calls emit again with a
 * null value and itself as the continuation.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationA extends ContinuationImpl {

    public Object result;
    public int label;
    public final CollectorWrapper owner;

    public EmitContinuationA(
            CollectorWrapper collectorWrapper,
            Continuation continuation) {

        super(continuation);
        this.owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        result = o;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}
