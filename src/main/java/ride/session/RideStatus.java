/*
 * Abstract base with no members for the ride session's statuses: IdleStatus and the StatusBase
 * kinds.
 */
package ride.session;

public abstract class RideStatus {
}
