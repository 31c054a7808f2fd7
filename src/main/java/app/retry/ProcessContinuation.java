/*
 * Continuation for the static RetryBucket.refund that keeps owner, inner and index across a
 * suspension. Here the sign bit goes into resultFlags before refund is re-entered with the
 * retrier, 0 and this continuation.
 */
package app.retry;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessContinuation extends ContinuationImpl {

    public RetryBucket owner;

    public iq.d_2 inner;

    public Object result;

    public int index;

    public int resultFlags;

    public final RetryBucket retrier;

    public ProcessContinuation(RetryBucket retrier, Continuation completion) {
        super(completion);
        this.retrier = retrier;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        resultFlags |= Integer.MIN_VALUE;
        return RetryBucket.refund(retrier, 0, this);
    }

}
