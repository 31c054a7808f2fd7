/*
 * Keeps the suspended state of SessionRepository.fetch, saving value, name and index across
 * suspensions; on resume it re-enters fetch with this frame, null and 0.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public final SessionRepository repository;
    public Object value;
    public String name;
    public Object result;
    public int index;
    public int label;

    public FetchContinuation(final SessionRepository sessionRepository, Continuation $completion) {
        super($completion);
        this.repository = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, 0, this);
    }
}
