/*
 * Keeps the suspended state of DraftRepository.sync, saving an owner, the current item, a
 * WooRecord, the iterator, the sync time, the resume result and the label across suspensions; on
 * resume it re-enters sync with this frame.
 */
package app.repository;

import app.model.WooRecord;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SyncContinuation extends ContinuationImpl {
    public final DraftRepository syncer;
    public DraftRepository owner;
    public Object item;
    public WooRecord session;
    public Iterator iterator;
    public long syncTime;
    public Object result;
    public int label;

    public SyncContinuation(final DraftRepository draftRepository, Continuation $completion) {
        super($completion);
        this.syncer = draftRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.syncer.sync(null, this);
    }
}
