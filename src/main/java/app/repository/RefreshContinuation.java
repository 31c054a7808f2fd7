/*
 * Keeps the suspended state of SessionRepository.refresh, holding a session, a repository, the
 * resume result and the label between suspensions; on resume it re-enters refresh with this frame.
 */
package app.repository;

import app.model2.Session;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public Session session;
    public SessionRepository repository;
    public Object result;
    public int label;

    public RefreshContinuation(final SessionRepository sessionRepository, Continuation $completion) {
        super($completion);
        this.owner = sessionRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.owner.refresh(null, this);
    }
}
