/*
 * A single shared ViewState value, created once at class load.
 */
package app.beacon;

public final class EmptyState extends ViewState {
    public static final EmptyState INSTANCE;

    static {
        INSTANCE = new EmptyState();
    }

}
