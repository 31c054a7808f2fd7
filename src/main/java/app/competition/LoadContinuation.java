/*
 * Holds the suspended state of a FeedStateFlow.load call. invokeSuspend records the value the
 * suspension ended with and calls load again with null as its first argument and this object as
 * continuation.
 */
package app.competition;

import app.feed.FeedStateFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeedStateFlow repository;

    public LoadContinuation(FeedStateFlow repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return repository.load(null, this);
    }
}
