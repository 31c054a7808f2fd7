/*
 * One shared instance represents the idle ride status.
 */
package ride.session;

public final class IdleStatus extends RideStatus {
    public static final IdleStatus instance = new IdleStatus();
}
