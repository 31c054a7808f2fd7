/*
 * Resumes BoardRepository.update on owner after a suspension: it saves the resumed value, sets
 * label's sign bit and repeats the call.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link BoardRepository#update}.
 */
public final class RepoFetchContinuationO extends ContinuationImpl {

    /** Owning repository. */
    public final BoardRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationO(BoardRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // Passes 0 and null besides itself, so this continuation is the only argument with data.
        return this.owner.update(0, null, this);
    }
}
