package app.repository;

import draft.DraftGpsContainer;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for {@link DraftRepository#deleteDraftById}.
 */
public final class RepoSyncContinuation extends ContinuationImpl {

    /** Primary owner reference. */
    public final DraftRepository owner2;

    /** Repository kept across suspension points. */
    public DraftRepository owner;

    /** Value saved across suspension points. */
    public Object key;

    /** Draft GPS container saved across suspension points. */
    public DraftGpsContainer value;

    /** Long value saved across suspension points. */
    public long timestamp;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    public RepoSyncContinuation(DraftRepository repository, Continuation continuation) {
        super(continuation);
        this.owner2 = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.owner2.deleteDraftById(0L, this);
    }
}
