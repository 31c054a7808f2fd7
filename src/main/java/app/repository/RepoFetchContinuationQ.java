/*
 * Continues LiveJumpRepository.sendLiveJump after a suspension: the resumed value is kept in
 * result, label gets its sign bit and the method is called again on owner.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link LiveJumpRepository#sendLiveJump}.
 */
public final class RepoFetchContinuationQ extends ContinuationImpl {

    /** Owning repository. */
    public final LiveJumpRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationQ(LiveJumpRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // Besides itself it passes 0L, null and null.
        return this.owner.sendLiveJump(0L, null, null, this);
    }
}
