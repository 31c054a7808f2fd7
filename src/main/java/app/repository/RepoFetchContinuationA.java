/*
 * Re-enters loadLeaderboard on the same LeaderboardRepository after a suspension: invokeSuspend
 * records the resumed value, flags label and calls the method again, passing 0 or null for every
 * argument except this continuation.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link LeaderboardRepository#loadLeaderboard}.
 */
public final class RepoFetchContinuationA extends ContinuationImpl {

    /** Owning repository. */
    public final LeaderboardRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationA(LeaderboardRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // OR with Integer.MIN_VALUE sets only bit 31, so the state index in the low bits survives;
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLeaderboard(
                0,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                0,
                this
        );
    }
}
