/*
 * Resumes a suspended RideActivity.stopRide call. It saves the delivered result, sets the high bit
 * of labelFlags and calls stopRide again with itself as the continuation.
 */
package app.ride;

import com.zalbevio.woo.feature.ride.RideActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for {@link RideActivity#stopRide}.
 */
public final class RideActivityContinuation extends ContinuationImpl
{

    public Object result;
    public int labelFlags;
    public RideActivity activity;
    public final RideActivity rideActivity;
    public boolean restarting;



    public RideActivityContinuation(RideActivity activity, Continuation completion)
    {
        super(completion);
        this.rideActivity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        this.result = result;
        labelFlags |= 0x80000000;
        // The flag argument is always false here, whatever the restarting field holds; the
        // constructor sets only rideActivity, and activity stays null unless assigned.
        return RideActivity.stopRide(rideActivity, false, this);
    }
}
