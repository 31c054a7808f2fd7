/*
 * Holds the suspended state of a Scheduler.submit call, whose only argument is its continuation.
 * invokeSuspend stores the resumed value and calls submit again with this object.
 */
package app.competition;

import app.tasks.Scheduler;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Scheduler owner;

    public SubmitContinuation(Scheduler owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed from this continuation
        this.label |= Integer.MIN_VALUE;
        return owner.submit(this);
    }
}
