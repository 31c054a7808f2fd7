/*
 * Keeps resume state for PendingFileManager.persistPending: invokeSuspend stores the resumed
 * value, flags label with its sign bit as a resumption, and calls persistPending again for the
 * same tracker, passing false and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationFetchContinuation extends ContinuationImpl {
    public PendingFileManager locator;
    public Object result;
    public final PendingFileManager tracker;
    public int label;

    public LocationFetchContinuation(PendingFileManager tracker, Continuation continuation) {
        super(continuation);
        this.tracker = tracker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return PendingFileManager.persistPending(this.tracker, false, this);
    }
}
