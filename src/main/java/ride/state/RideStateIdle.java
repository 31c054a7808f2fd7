package ride.state;

public final class RideStateIdle extends RideState {
    public static final RideStateIdle START = new RideStateIdle();
    public static final RideStateIdle STOP = new RideStateIdle();
    // The outcomes of RideStateNotifier.rideState() that carry no ride to save:
    // no ride stored, a ride not ended yet, an ended ride whose track gave no result.
    public static final RideOutcome IDLE = RideMode.ACTIVE;
    public static final RideOutcome ACTIVE = RideMode.FINISHED;
    public static final RideOutcome PAUSED = RideMode.NO_RESULT;
}
