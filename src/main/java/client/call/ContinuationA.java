/*
 * Continuation used by CallBase.receive. Its plugin and call fields give receive slots to keep
 * those values across a suspension. On resume it stores the value in result, sets the top bit of
 * label and calls receive again with null and itself.
 */
package client.call;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import plugins.Plugin;

public final class ContinuationA extends ContinuationImpl {

    public Plugin plugin;
    public CallBase call;
    public Object result;
    public int label;
    public final CallBase owner;

    public ContinuationA(CallBase callbase, Continuation continuation) {
        super(continuation);
        this.owner = callbase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        return owner.receive(null, this);
    }
}
