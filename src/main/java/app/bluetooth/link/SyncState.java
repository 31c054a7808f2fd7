/*
 * Four shared instances stand for the loading, loaded, error and empty sync states; they compare
 * by identity.
 */
package app.bluetooth.link;

public final class SyncState extends SyncStatus {
    public static final SyncState LOADING = new SyncState();
    public static final SyncState LOADED = new SyncState();
    public static final SyncState ERROR = new SyncState();
    public static final SyncState EMPTY = new SyncState();
}
