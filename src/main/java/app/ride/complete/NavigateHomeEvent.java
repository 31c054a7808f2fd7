/*
 * Singleton CompleteRideEvent that CompleteRideBinder matches to send the user home.
 */
package app.ride.complete;

public final class NavigateHomeEvent
        extends CompleteRideEvent {
    public static final NavigateHomeEvent instance = new NavigateHomeEvent();
}
