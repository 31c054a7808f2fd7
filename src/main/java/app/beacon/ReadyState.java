/*
 * Two DisplayState constants, READY and EMPTY, told apart only by identity.
 */
package app.beacon;

public final class ReadyState extends DisplayState {
    public static final ReadyState EMPTY;
    public static final ReadyState READY;

    static {
        READY = new ReadyState();
        EMPTY = new ReadyState();
    }

}
