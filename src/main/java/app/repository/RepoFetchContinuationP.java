/*
 * Re-enters UserRepository.updateLocation after a suspension, storing the resumed value in result
 * and setting bit 31 of label first.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UserRepository#updateLocation}.
 */
public final class RepoFetchContinuationP extends ContinuationImpl {

    /** Owning repository. */
    public final UserRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationP(UserRepository repository, Continuation continuation) {
        // Links the caller's continuation as completion.
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // Both double arguments are 0.0; this continuation is the only argument carrying data.
        return this.owner.updateLocation(0.0, 0.0, this);
    }
}
