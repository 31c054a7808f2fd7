package ride.state;

public final class RideMode extends RideOutcome {
    public static final RideMode ACTIVE = new RideMode();
    public static final RideMode PAUSED = new RideMode();
    public static final RideMode FINISHED = new RideMode();
    // The finished ride's track gave no statistics
    public static final RideMode NO_RESULT = new RideMode();
}
