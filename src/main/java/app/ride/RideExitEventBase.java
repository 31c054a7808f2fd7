package app.ride;

/**
 * Base type of the ride screen's exit events.
 */
public abstract class RideExitEventBase
{

}
