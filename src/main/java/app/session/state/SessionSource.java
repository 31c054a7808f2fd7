/*
 * Abstract base with no members for where a session shown for saving comes from: a draft, a saved
 * session, a Garmin activity or a fused one.
 */
package app.session.state;

public abstract class SessionSource {
}
