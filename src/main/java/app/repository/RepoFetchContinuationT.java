/*
 * Resumes SyncRepository.syncAll after a suspension by storing the resumed value, setting bit 31
 * of label and calling syncAll with null and itself.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link SyncRepository#syncAll}.
 */
public final class RepoFetchContinuationT extends ContinuationImpl {

    /** Owning repository. */
    public final SyncRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoFetchContinuationT(SyncRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        // OR-ing in Integer.MIN_VALUE keeps the low bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncAll(null, this);
    }
}
