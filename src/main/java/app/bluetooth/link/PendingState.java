/*
 * Non-error check states, available as two shared instances: idle and waiting.
 */
package app.bluetooth.link;

public final class PendingState extends CheckState {
    public static final PendingState idle = new PendingState();
    public static final PendingState waiting = new PendingState();
}
