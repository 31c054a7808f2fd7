/*
 * Re-enters SyncRepository.syncPart on owner after a suspension, once the resumed value is stored
 * and label's sign bit is set.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SyncRepository#syncPart}.
 */
public final class RepoFetchContinuationM extends ContinuationImpl {

    /** Owning repository. */
    public final SyncRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationM(SyncRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        // The four ordinary arguments are null, so this continuation is the only argument carrying
        // data.
        return this.owner.syncPart(null, null, null, null, this);
    }
}
