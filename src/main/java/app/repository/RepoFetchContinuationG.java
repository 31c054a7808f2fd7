/*
 * Re-enters UserRepository.loadAchievements once a suspension ends, storing the resumed value in
 * result and setting bit 31 of label before the call.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link UserRepository#loadAchievements}.
 */
public final class RepoFetchContinuationG extends ContinuationImpl {

    /** Owning repository. */
    public final UserRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationG(UserRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // The OR keeps the low state bits, so label 2 turns into 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadAchievements(null, this);
    }
}
