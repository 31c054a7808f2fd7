/*
 * Abstract intermediate status type with no members, extending RideStatus.
 */
package ride.session;

public abstract class StatusBase extends RideStatus {
}
