/*
 * Continuation used by CollectorWrapper.emit. Resuming stores the delivered value in result and
 * sets the top bit of label. It then calls emit again with a null value and this object as the
 * continuation.
 */
package auth.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuationI extends ContinuationImpl {
    public Object result;
    public int label;
    public final CollectorWrapper owner;

    public EmitContinuationI(CollectorWrapper collectorWrapper, Continuation continuation) {

        super(continuation);
        this.owner = collectorWrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.emit(null, this);
    }
}
