/*
 * Common base for session results; WooSessions extends it.
 */
package app.bluetooth.link;

public abstract class SessionResult {
}
