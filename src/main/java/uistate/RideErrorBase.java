package uistate;

/** Base of the ride's error states ({@code ride.state.EmptyState}, {@code ride.state.ErrorKind}, {@code ride.state.Error}). */
public abstract class RideErrorBase {
}
