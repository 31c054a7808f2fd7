package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UserRepository#fetchFriends}.
 */
public final class RepoFetchContinuationR extends ContinuationImpl {

    /** Owning repository. */
    public final UserRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    /** Value saved across suspension points. */
    public Object session;

    public RepoFetchContinuationR(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFriends(null, 0, this);
    }
}
