/*
 * Keeps the resume state for LocationSyncer.sendLocation. On each resume it stores the result,
 * flags label and re-enters that method with itself. savedOwner, savedInt, timeMillis and location
 * give the method room to hold values across suspension.
 */
package ride.state;

import android.location.Location;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of LocationSource.update.
public final class LocationUpdateContinuation extends ContinuationImpl {
    public final LocationSyncer owner;

    public LocationSyncer savedOwner;

    public int savedInt;

    public Object result;

    public long timeMillis;

    public Location location;

    public int label;

    public LocationUpdateContinuation(LocationSyncer source, Continuation continuation) {
        super(continuation);
        this.owner = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The top bit marks a resume, so the method continues from label rather than starting
        // over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.sendLocation(0L, null, 0, this);
    }
}
