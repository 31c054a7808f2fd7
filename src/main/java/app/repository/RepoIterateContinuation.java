package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

/**
 * Continuation for {@link DraftRepository#deleteAllDrafts}.
 */
public final class RepoIterateContinuation extends ContinuationImpl {

    /** Owning repository. */
    public final DraftRepository owner;

    /** Raw result holder. */
    public Object result;

    /** CPS state index. */
    public int label;

    /** Active iterator during traversal. */
    public Iterator iterator;

    /** Repository kept across suspension points. */
    public DraftRepository cursor;

    public RepoIterateContinuation(DraftRepository repository, Continuation continuation) {
        super(continuation);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object payload) {
        this.result = payload;
        this.label |= Integer.MIN_VALUE;
        return this.owner.deleteAllDrafts(this);
    }
}
