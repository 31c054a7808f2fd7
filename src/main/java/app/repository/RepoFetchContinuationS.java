/*
 * Re-enters FeedStateFlow.collectState on owner after a suspension, with the resumed value saved
 * in result and label's sign bit set before the call.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import va.FeedStateFlow;

/**
 * Continuation for {@link FeedStateFlow#collectState}.
 */
public final class RepoFetchContinuationS extends ContinuationImpl {

    /** Owning repository. */
    public final FeedStateFlow owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationS(FeedStateFlow repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // Three null arguments precede this continuation, which alone carries data into the call.
        return this.owner.collectState(null, null, null, this);
    }
}
