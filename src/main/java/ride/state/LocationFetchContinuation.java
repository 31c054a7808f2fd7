/*
 * Keeps the resume state for LocationSyncer.syncLocation. On each resume it stores the result,
 * flags label and re-enters that method with itself. savedOwner, timeMillis and location give the
 * method room to hold values across suspension.
 */
package ride.state;

import android.location.Location;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of LocationSource.fetch.
public final class LocationFetchContinuation extends ContinuationImpl {
    public final LocationSyncer owner;

    public LocationSyncer savedOwner;

    public int label;

    public Object result;

    public long timeMillis;

    public Location location;

    public LocationFetchContinuation(LocationSyncer owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit marks a resume, so by the Kotlin coroutine convention the method
        // continues from label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncLocation(null, this);
    }
}
