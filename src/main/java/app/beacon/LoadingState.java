/*
 * Two ConnectionState constants, LOADING and REFRESHING, told apart only by identity.
 */
package app.beacon;

public final class LoadingState extends ConnectionState {
    public static final LoadingState LOADING;
    public static final LoadingState REFRESHING;

    static {
        LOADING = new LoadingState();
        REFRESHING = new LoadingState();
    }

}
