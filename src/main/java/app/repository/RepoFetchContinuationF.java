/*
 * Continues BoardRepository.fetchQuiverList after a suspension by saving the resumed value,
 * marking label with the sign bit and calling the method again on owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link BoardRepository#fetchQuiverList}.
 */
public final class RepoFetchContinuationF extends ContinuationImpl {

    /** Owning repository. */
    public final BoardRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationF(BoardRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // All five ordinary arguments are null, leaving this continuation as the one carrying
        // data.
        return this.owner.fetchQuiverList(null, null, null, null, null, this);
    }
}
