package ride.state;

/** Base of what loading the finished ride gives: a {@link RideMode} when there is none to show, or a {@link Success}. */
public abstract class RideOutcome {
}
