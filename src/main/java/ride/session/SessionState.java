package ride.session;

/**
 * What session the configure screen can start: none chosen, waiting for the sensor, unsupported, or a
 * ride of a given type.
 */
public abstract sealed class SessionState permits DefaultSessionState, RideSessionState, UnsupportedSessionState {
}
