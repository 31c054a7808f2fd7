/*
 * Empty common supertype for ride event markers such as RideEvent.
 */
package ride.state;

public abstract class RideEventBase {
}
