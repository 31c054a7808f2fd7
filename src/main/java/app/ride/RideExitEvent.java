package app.ride;

/**
 * Where the ride screen goes when it is left.
 */
public final class RideExitEvent extends RideExitEventBase
{
    public static final RideExitEvent EXIT_TO_MAIN = new RideExitEvent();

    public static final RideExitEvent EXIT_TO_COMPLETE = new RideExitEvent();

}
