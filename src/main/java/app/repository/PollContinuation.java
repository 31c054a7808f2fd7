/*
 * Holds the resume state for GarminSettings.fetchAfterDelay: result keeps the value it was resumed
 * with, and label keeps the step to continue from.
 */
package app.repository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PollContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final GarminSettings this$0;

    public PollContinuation(GarminSettings garminSettings, Continuation continuation) {
        super(continuation);
        this.this$0 = garminSettings;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; the lower bits keep the saved step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchAfterDelay(0L, this);
    }
}
