/*
 * Base for state objects that carry an integer version, set once at construction.
 */
package app.core2;

public abstract class VersionedState {
    public final int version;

    public VersionedState(int version) {
        this.version = version;
    }
}
