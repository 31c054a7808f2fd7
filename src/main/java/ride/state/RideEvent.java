/*
 * Two fixed ride event markers, START and END, compared by identity.
 */
package ride.state;

public final class RideEvent extends RideEventBase {
    public static final RideEvent START = new RideEvent();
    public static final RideEvent END = new RideEvent();
}
