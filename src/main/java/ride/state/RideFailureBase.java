/*
 * Empty common supertype of ride failure markers like RideFailure.
 */
package ride.state;

public abstract class RideFailureBase {
}
