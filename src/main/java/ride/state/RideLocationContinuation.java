/*
 * Keeps the resume state for RideLocationSource.locate. On each resume it stores the result, flags
 * label and re-enters locate with itself; savedValue gives the method room to hold a value across
 * suspension.
 */
package ride.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of RideLocationSource.locate.
public final class RideLocationContinuation extends ContinuationImpl {
    public final RideLocationSource owner;

    public Object savedValue;

    public int label;

    public Object result;

    public RideLocationContinuation(RideLocationSource owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so locate continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.locate(this);
    }
}
