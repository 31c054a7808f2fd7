/*
 * Single shared RideFailureBase instance with no data, compared by identity.
 */
package ride.state;

public final class RideFailure extends RideFailureBase {
    public static final RideFailure INSTANCE = new RideFailure();
}
