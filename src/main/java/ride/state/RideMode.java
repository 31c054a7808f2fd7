package ride.state;

public final class RideMode extends RideOutcome {
    public static final RideMode ACTIVE = new RideMode();
    public static final RideMode PAUSED = new RideMode();
    public static final RideMode FINISHED = new RideMode();
}
