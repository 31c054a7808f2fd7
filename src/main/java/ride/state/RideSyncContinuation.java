/*
 * Keeps the resume state for RideSyncer.syncRide. On each resume it stores the result, flags label
 * and re-enters syncRide with itself; savedOwner gives room for a saved reference.
 */
package ride.state;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of PreferenceMapper.sync.
public final class RideSyncContinuation extends ContinuationImpl {
    public final RideSyncer owner;

    public RideSyncer savedOwner;

    public int label;

    public Object result;

    public RideSyncContinuation(RideSyncer mapper, Continuation continuation) {
        super(continuation);
        this.owner = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so syncRide continues from label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncRide(this);
    }
}
