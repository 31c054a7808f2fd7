/*
 * Keeps the resume state for RideStarter.start. On each resume it stores the outcome, flags label
 * and calls start again with itself and fixed null and false arguments.
 */
package ride.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import ride.RideStarter;

// Suspended state of RideStore.save.
public final class RideSaveContinuation extends ContinuationImpl {
    public final RideStarter owner;

    public int label;

    public Object result;

    public RideSaveContinuation(RideStarter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so start continues from label rather than from the
        // beginning.
        this.label |= Integer.MIN_VALUE;
        return this.owner.start(null, false, false, false, this);
    }
}
