/*
 * Holds the resume state for ApiRepository.fetchByGameType: result keeps the value it was resumed
 * with, and label keeps the step to continue from.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public final ApiRepository this$0;

    public FetchContinuation2(ApiRepository apiRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = apiRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, while the lower bits hold the
        // step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchByGameType(null, this);
    }
}
