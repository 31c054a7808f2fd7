/*
 * A stateless Phase offered as one shared instance and compared by identity.
 */
package app.competition;

public final class ClosedState extends Phase {
    public static final ClosedState instance = new ClosedState();
}
