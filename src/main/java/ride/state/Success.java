/*
 * Value type for a RideOutcome that holds a ride and its GPS data, with equality, hashing and text
 * built from both fields.
 */
package ride.state;


import app.model.Gps;
import app.model.Ride;
import kotlin.jvm.internal.Intrinsics;

// Properties: ride=Ride, gps=Gps
public final class Success extends RideOutcome {
    public final Ride ride;
    public final Gps gps;
    /**
     * Only ride is null-checked here.
     */
    public Success(Ride ride, Gps gps) {
        super();
        Intrinsics.checkNotNullParameter(ride, "ride");
        this.ride = ride;
        this.gps = gps;
    }

    /**
     * Equal when both ride and gps match under Intrinsics.areEqual, which treats two nulls as
     * equal.
     */
    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof Success)) {
            return false;
        } else {
            Success success = (Success)other;
            if(!Intrinsics.areEqual(this.ride, success.ride)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.gps, success.gps);
            }
        }
    }

    /**
     * Hash is the ride hash times 31 plus the gps hash; e.g. hashes 2 and 5 give 2 × 31 + 5 = 67.
     */
    @Override
    public int hashCode() {
        int rideHash = this.ride.hashCode();
        return rideHash * 31 + this.gps.hashCode();
    }

    /**
     * Text form is Success(ride=…, gps=…), using each field's own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Success(ride=");
        builder.append(this.ride);
        builder.append(", gps=");
        builder.append(this.gps);
        builder.append(")");
        return builder.toString();
    }
}
