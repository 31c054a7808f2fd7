/*
 * Keeps the suspended state of SessionRepository.delete, storing the resume result and label; on
 * resume it re-enters delete with this frame and a null argument.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public final SessionRepository repository;
    public Object result;
    public int label;

    public DeleteContinuation(final SessionRepository sessionRepository, Continuation $completion) {
        super($completion);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.delete(null, this);
    }
}
