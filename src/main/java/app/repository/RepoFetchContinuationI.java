package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UserRepository#fetchFollowers}.
 */
public final class RepoFetchContinuationI extends ContinuationImpl {

    /** Owning repository. */
    public final UserRepository owner;

    /** Value saved across suspension points. */
    public Object value;

    /** Int value saved across suspension points. */
    public int index;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationI(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchFollowers(null, null, 0, this);
    }
}
