/*
 * Keeps the state of a suspended DraftSubmitter.fetchTrackPoints call. On resumption,
 * invokeSuspend stores the value in result, sets the top bit of label and re-enters
 * fetchTrackPoints with this object as its continuation.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {

    public int label;
    public /* synthetic */ Object result;
    public final /* synthetic */ DraftSubmitter repository;

    public DelayContinuation(DraftSubmitter workoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchTrackPoints(0L, this);
    }
}
