/*
 * Keeps the state of a suspended DraftSubmitter.createSession call, with L$0 and L$1 holding its
 * locals. On resumption, invokeSuspend stores the value in result, sets the top bit of label and
 * re-enters createSession with this object.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {

    public Object L$0;
    public String L$1;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ DraftSubmitter repository;

    public RefreshContinuation(DraftSubmitter workoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.createSession(null, null, 0, null, null, null, null, this);
    }
}
