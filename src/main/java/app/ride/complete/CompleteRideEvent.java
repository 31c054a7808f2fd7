/*
 * Abstract base for the events that CompleteRideBinder case 6 receives; NavigateHomeEvent extends
 * it.
 */
package app.ride.complete;

public abstract class CompleteRideEvent {
}
