/*
 * Continuation for a suspended RetryHandler.execute call: on resume it stores the result, sets the
 * top bit of state and calls execute again with itself.
 */
package map;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import retry.RetryHandler;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final RetryHandler handler;

    public RetryContinuation(RetryHandler handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, leaving the lower bits of state
        // unchanged.
        this.state |= Integer.MIN_VALUE;
        return this.handler.execute(null, null, 0L, this);
    }
}
