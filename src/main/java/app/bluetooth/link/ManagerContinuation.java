/*
 * Continuation state for JumpsFileCollector.saveDownloadedBlocks: on resumption it records the
 * result, sets the sign bit of labelBits and calls saveDownloadedBlocks again with itself, so the
 * suspended call resumes from its saved state.
 */
package app.bluetooth.link;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ManagerContinuation extends ContinuationImpl {
    public Object result;
    public Ref.ObjectRef resultHolder;
    public JumpsFileCollector step;
    public final JumpsFileCollector owner;
    public int labelBits;

    public ManagerContinuation(JumpsFileCollector downloadManager, Continuation continuation) {
        super(continuation);
        this.owner = downloadManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveDownloadedBlocks(this);
    }
}
