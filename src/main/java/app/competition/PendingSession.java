/*
 * Data-less DraftSource whose two shared instances differ only by identity.
 */
package app.competition;

public final class PendingSession extends DraftSource {
    public static final PendingSession none = new PendingSession();
    public static final PendingSession unscheduled = new PendingSession();
}
