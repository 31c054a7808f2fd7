/*
 * Resumes LeaderboardRepository.loadCountryBoard on owner after a suspension: the resumed value
 * lands in result, label gains its sign bit, and the method runs again.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link LeaderboardRepository#loadCountryBoard}.
 */
public final class RepoFetchContinuationH extends ContinuationImpl {

    /** Owning repository. */
    public final LeaderboardRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationH(LeaderboardRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // The other arguments are null, null and 0, so this continuation is the one argument
        // bringing data into the call.
        return this.owner.loadCountryBoard(null, null, 0, this);
    }
}
