/*
 * Keeps the state of a suspended DraftSubmitter.saveCompressedDraft call, with L$0 holding one
 * local. On resumption, invokeSuspend stores the value in result, sets the top bit of label and
 * re-enters saveCompressedDraft with this object.
 */
package app.state;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LogoutContinuation extends ContinuationImpl {

    public Object L$0;
    public /* synthetic */ Object result;
    public int label;
    public final /* synthetic */ DraftSubmitter repository;

    public LogoutContinuation(DraftSubmitter workoutRepository, Continuation continuation) {
        super(continuation);
        this.repository = workoutRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveCompressedDraft(null, null, this);
    }
}
