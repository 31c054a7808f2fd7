/*
 * Holds the suspended state of a DraftSessionSaver.saveSession call. invokeSuspend stores the
 * value it resumes with and calls saveSession again with this object and null for the other two
 * arguments.
 */
package app.competition;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BatchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DraftSessionSaver service;

    public BatchContinuation(DraftSessionSaver service, Continuation continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return service.saveSession(null, null, this);
    }
}
