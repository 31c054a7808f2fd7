/*
 * Three separate shared instances mark the initial, empty and loading session states; with no
 * equals override, they compare by identity.
 */
package ride.session;

/**
 * Default (fallback/initial) state of a ride session.
 */
public final class DefaultSessionState extends SessionState {
    public static final DefaultSessionState initial = new DefaultSessionState();
    public static final DefaultSessionState empty = new DefaultSessionState();
    public static final DefaultSessionState loading = new DefaultSessionState();
}
