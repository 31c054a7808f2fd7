/*
 * Keeps the resume state for RideStatusMonitor.currentState. On each resume it stores the result,
 * flags label and re-enters currentState with itself; savedOwner gives room for a saved reference.
 */
package ride.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of RideStateMachine.transition.
public final class RideStateContinuation extends ContinuationImpl {
    public final RideStatusMonitor owner;

    public RideStatusMonitor savedOwner;

    public int label;

    public Object result;

    public RideStateContinuation(RideStatusMonitor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so currentState continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.currentState(this);
    }
}
