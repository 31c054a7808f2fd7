/*
 * Saves the progress of InitBlock.run across suspensions: a ObjectRef, pending, expected and
 * snapshot values, a filter, result and step label. invokeSuspend records the result, sets the
 * label's top bit and re-enters run with a null first argument and this object.
 */
package app.core2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class BlockContinuation extends ContinuationImpl {
    public ObjectRef holder;
    public Object pending;
    public Object expected;
    public Object snapshot;
    public int label;
    public Object result;
    public final InitBlock owner;
    public HashtagFilter filter;

    public BlockContinuation(InitBlock owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
