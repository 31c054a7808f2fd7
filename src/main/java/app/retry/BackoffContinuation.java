/*
 * Continuation for RetryBucket.beginAttempt: on resume it stores the result, sets the sign bit of
 * label and calls beginAttempt again with itself, while owner holds a value across the suspension.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackoffContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RetryBucket retrier;
    public RetryBucket owner;
    public BackoffContinuation(RetryBucket retrier, Continuation completion) {
        super(completion);
        this.retrier = retrier;
    }
    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        label |= Integer.MIN_VALUE;
        return retrier.beginAttempt(this);
    }
}
