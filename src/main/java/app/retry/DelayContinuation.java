/*
 * Continuation for RetryAttempt.reserveCost: it carries the result and label, and holds
 * previousStep and savedInt across a suspension. On resume it sets label's sign bit and re-enters
 * reserveCost with a null first argument.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RetryAttempt delayer;
    public RetryAttempt previousStep;
    public int savedInt;
    public DelayContinuation(RetryAttempt delayer, Continuation completion) {
        super(completion);
        this.delayer = delayer;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return delayer.reserveCost(null, this);
    }
}
