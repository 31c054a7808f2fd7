package ride.state;

public final class RideStateIdle extends RideState {
    public static final RideStateIdle START = new RideStateIdle();
    public static final RideStateIdle STOP = new RideStateIdle();
}
