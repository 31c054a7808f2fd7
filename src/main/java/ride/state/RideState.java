package ride.state;

/** Base of the outcomes of leaving a ride ({@link RideStateIdle}). */
public abstract class RideState {
}
