package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link FirebaseTokenRepository#uploadToken}.
 */
public final class RepoFetchContinuationD extends ContinuationImpl {

    /** Owning repository. */
    public final FirebaseTokenRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    /** Repository kept across suspension points. */
    public FirebaseTokenRepository snapshot;

    public RepoFetchContinuationD(FirebaseTokenRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadToken(this);
    }
}
