/*
 * Supplies one shared VersionedState instance with version -1.
 */
package app.core2;

public final class UninitializedState extends VersionedState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    public UninitializedState() {
        super(-1);
    }
}
